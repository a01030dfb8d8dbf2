/*
 * Holds static settings for one keyboard controller: port indices and names, a MIDI channel, a
 * table of note numbers, and a method that writes controller-specific values into static fields
 * inherited from X7116940783D999E05 and its nested CC class. Nothing here runs by itself, so
 * defineControllerValues must be called before any code reads those inherited fields, or they keep
 * whatever the base class gave them. Every assignment targets shared static state, so calling it
 * again rewrites the same values.
 */
package com.zentefen;

import com.zentefen.java_sdk_classes.X7116940783D999E05;

public class ImpactLxSettings extends X7116940783D999E05 {

    //PORTS
    public static final byte keyboardPort   = 1;
    public static final byte dawCtrlPort    = 2;

    //MIDI CHANNEL
    public static final byte   MIDI_CH                                  = 0x0F;    // LX+ DEFAULT IS 15
        
    //PORT NAMES
    public static final String ctrlPortName           = "MIDI2";
    public static final String keysPortName           = "MIDI1";
    public static final String ctrlOutPortName        = "MIDI1";

    //CONTROLLER-SPECIFIC INITIALIZING VALUES                                           // enter defaults for LX+
    public static void defineControllerValues(){
        X71046ECDD3EBC4947 = true;
        X711C427C93D3E36B2Duration    = 2500;
        X7103743A63ECB723E        = true;
        X710A614023E5C4AA2       = false;
        X712112F0F3CF168F5   = 8;
        X711EE24DD3D1484C8        = 8;
        X711049B983DFE5AB9  = 1;

        X7118F7B3A3D735DCD             = 0;
        // LED_COUNT, PAD_COUNT and several of the following counts are all 8, so anything sized
        // from them gets eight slots each.
        LED_COUNT        = 8;
        PAD_COUNT           = 8;
        X71105687B3DFD7606             = 0;
        X71190638F3D726324             = 0;
        X71143E3FD3DBF869F         = 0;
        X71124254C3DDE2850        = 1;
        X710A7AEE83E5BCE86           = 2;
        X71191869C3D716F33       = 8;
        X71212A7E43CF07EE9 = 8;
        X711EFBEE83D13191A     = 8;
        X711C342A23D3FFF65 = 128;
        // 201.0 is the only double in this block; the integer fields around it take whole values.
        X711254E8F3DDDA528 = 201.0;
        

        X710C1D7693E413D09     = 20;
        X710A8C1493E5AC816    = 8;
        X71106A8B93DFC27C5    = 50;
        X7109703B13E6BD7ED    = 12;
        X71085D9063E7D9059     = 8;
        X710A903263E59FC48     = 6;
        X710C290D93E406779     = 6;
        X710D854AE3E2A0F2A     = true;


        doNotUseShiftForPluginLearnMode           = false;
        hasFixedLEDX7121A7F7B3CE87E62s               = true;
        // The same 0x77 is also given to CC.X71250359B3CB2D530 further down; changing one leaves
        // the other unchanged.
        X711072C3C3DFBC02B                  = 0x77;
        selectedTrackFaderIsExclusive           = true;



        // CONTINUOUS CONTROLLERS FOR APPLICATION-SPECIFIC CONTROLS
        X7116940783D999E05.CC.X710EB987E3E1762AB               = 12;
        X7116940783D999E05.CC.X710EC702A3E16000C               = 13;
        X7116940783D999E05.CC.X710EDF94B3E156A76               = 14;
        X7116940783D999E05.CC.X710EE41E93E14C145               = 15;
        X7116940783D999E05.CC.X710EF36E23E136E84               = 16;
        X7116940783D999E05.CC.X710F0BE543E124836                 = 17;
        X7116940783D999E05.CC.X710F17C9A3E11F899               = 18;
        X7116940783D999E05.CC.X710F265683E100676               = 19;
        X7116940783D999E05.CC.X710BF1BB33E431496        = 20;
        X7116940783D999E05.CC.X710F4BA2D3E0ED63A        = 21;
        X7116940783D999E05.CC.X710F541913E0DB0EC        = 22;
        X7116940783D999E05.CC.X710F60D723E0CEDB8        = 23;
        X7116940783D999E05.CC.X710F799783E0BCE03        = 24;
        X7116940783D999E05.CC.X710F8E0133E0A15D9        = 25;
        X7116940783D999E05.CC.X710F99EEF3E093715        = 26;
        X7116940783D999E05.CC.X710FA576E3E083EE7        = 27;
        X7116940783D999E05.CC.X710FBFF7A3E07C146        = 28;
        X7116940783D999E05.CC.X7105EFE3C3EA44460        = 29;
        X7116940783D999E05.CC.X711B986A33D49FB75         = 30;
        X7116940783D999E05.CC.X711BA72D03D4854BD         = 31;
        X7116940783D999E05.CC.X711BB81173D478C34         = 32;
        X7116940783D999E05.CC.X711BCA6703D46A04B         = 33;
        X7116940783D999E05.CC.X711BDDE5C3D45082D         = 34;
        X7116940783D999E05.CC.X711BEC8633D44CD13         = 35;
        X7116940783D999E05.CC.X711BFC5BD3D43C63E         = 36;
        X7116940783D999E05.CC.X711C0578C3D425257         = 37;
        // Written in hex unlike its neighbours; 0x77 is decimal 119.
        X7116940783D999E05.CC.X71250359B3CB2D530        = 0x77;   
        X7116940783D999E05.CC.X7113912C33DC95580    = 38;
        X7116940783D999E05.CC.X7113A8DB63DC8E008   = 39;
        X7116940783D999E05.CC.X7113B16373DC714D1   = 40;
        X7116940783D999E05.CC.X7113C3C913DC6D06C   = 41;
        X7116940783D999E05.CC.X7113D1BE13DC57842  = 42;
        X7116940783D999E05.CC.X7113E556D3DC493DF    = 43;
        X7116940783D999E05.CC.X7113FD8683DC37747    = 44;
        X7116940783D999E05.CC.X711407C133DC2BB7C  = 45;
        X7116940783D999E05.CC.X71141E3FB3DC14439    = 46;
        X7116940783D999E05.CC.X7111B2E873DE71D32   = 47;
        X7116940783D999E05.CC.X7111CE1F93DE6D8B3   = 48;
        X7116940783D999E05.CC.X7111DF2AE3DE5D8D4   = 49;
        X7116940783D999E05.CC.X7111E31B53DE49ABC   = 50;
        X7116940783D999E05.CC.X7111F15673DE3CC48   = 51;
        X7116940783D999E05.CC.X71120ED9E3DE22C17    = 52;
        X7116940783D999E05.CC.X71121D1C23DE1CDC5    = 53;
        X7116940783D999E05.CC.X71122AC1C3DE0F61D    = 54;
        X7116940783D999E05.CC.X71123405D3DDFAC0A    = 55;
        X7116940783D999E05.CC.X710FCFDC53E06CFCE     = 56;
        X7116940783D999E05.CC.X710FD07863E057CE8     = 57;
        X7116940783D999E05.CC.X710FEA1BE3E045344     = 58;
        X7116940783D999E05.CC.X710FF4B373E033B11     = 59;
        X7116940783D999E05.CC.X71100C6943E025C3D     = 60;
        X7116940783D999E05.CC.X71101D2283E01B106     = 61;
        X7116940783D999E05.CC.X7110259823E00EE72     = 62;
        X7116940783D999E05.CC.X71103B0E23DFFA37C     = 63;
        X7116940783D999E05.CC.X7123159E23CD148E7      = 108;
        X7116940783D999E05.CC.X711605BD33DA29D65       = 113;
        X7116940783D999E05.CC.X710C023203E426E0D       = 114;
        X7116940783D999E05.CC.X71142DD873DC0C77D        = 115;
        // Takes 115, the same number assigned on the line above, so both fields hold 115.
        X7116940783D999E05.CC.X71072513F3E9001CD      = 115;
        X7116940783D999E05.CC.X712325AEC3CD06CDC       = 117;
        X7116940783D999E05.CC.X7120B9C683CF79B1A       = 118;
        // The 101 to 112 group is not assigned in numeric order, so find an entry by its value
        // rather than by its position.
        X7116940783D999E05.CC.XC_CLICK       = 101;
        X7116940783D999E05.CC.X71251375D3CB120C5      = 102;
        X7116940783D999E05.CC.X7120C30593CF623BA      = 103;
        X7116940783D999E05.CC.X711EA9BCD3D18C5BB      = 104;
        X7116940783D999E05.CC.X71252CFB83CB0E207         = 105;
        X7116940783D999E05.CC.X71253872E3CAFD116         = 106;
        X7116940783D999E05.CC.X7120DF7EB3CF520EC         = 107;
        X7116940783D999E05.CC.X7116315A33D9F5512         = 109;
        X7116940783D999E05.CC.X71164CA113D9EEFF5            = 110;
        X7116940783D999E05.CC.X7118E9E603D74246B         = 91;
        X7116940783D999E05.CC.X711EDA6E23D1586FF       = 92;
        X7116940783D999E05.CC.XC_PREV_PATCH                = 111;
        X7116940783D999E05.CC.XC_NEXT_PATCH         = 112;
        // 65 sits outside both blocks above, between the 12 to 63 run and the higher numbers.
        X7116940783D999E05.CC.XC_FUNCTION     = 65;                  // Function

    }

    /**
     * Sixteen MIDI note numbers from 60 to 86, stepping 2, 2, 1, 2, 2, 2, 1 and repeating, which
     * is the major-scale step pattern; public and not final, so any code can overwrite entries.
     */
    public static int[] scaleNotes = { 60, 62, 64, 65, 67, 69, 71, 72, 74, 76, 77, 79, 81, 83, 84, 86 };

    /**
     * Byte constants 0x00 to 0x0F whose values equal the numbers in their names; package-private,
     * so only this package can read them.
     */
    public static class Index
    {
        static final byte  INDEX_0                         = 0x00;
        static final byte  INDEX_1                         = 0x01;
        static final byte  INDEX_2                         = 0x02;
        static final byte  INDEX_3                         = 0x03;
        static final byte  INDEX_4                         = 0x04;
        static final byte  INDEX_5                         = 0x05;
        static final byte  INDEX_6                         = 0x06;
        static final byte  INDEX_7                         = 0x07;
        static final byte  INDEX_8                         = 0x08;
        static final byte  INDEX_9                         = 0x09;
        static final byte  INDEX_10                        = 0x0A;
        static final byte  INDEX_11                        = 0x0B;
        static final byte  INDEX_12                        = 0x0C;
        static final byte  INDEX_13                        = 0x0D;
        static final byte  INDEX_14                        = 0x0E;
        static final byte  INDEX_15                        = 0x0F;
    }
}
