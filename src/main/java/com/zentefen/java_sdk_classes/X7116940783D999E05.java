/*
 * Keeps the controller's configuration in public static fields that any class can read or reassign
 * at run time. They cover general values and counts, boolean flags and offsets, and three nested
 * groups holding CC numbers, system object ids and LED colour codes. No field is final, so every
 * value here is a starting point, and the last assignment made anywhere is what every reader sees
 * next. In the nested groups every entry starts at -1 except SYS_OBJ.ALL. Besides those groups the
 * class has one static method and a protected constructor, and neither assigns any field.
 */
package com.zentefen.java_sdk_classes;

public class X7116940783D999E05 {
    // General config.
    public static boolean X71046ECDD3EBC4947 = true;
    /**
     * An int where most neighbours are bytes, so it can hold its starting 2500, far past the byte
     * limit of 127.
     */
    public static int X711C427C93D3E36B2Duration = 2500;
    public static boolean X7103743A63ECB723E = true;
    public static boolean X710A614023E5C4AA2 = false;
    /**
     * The number of rotaries in each block. It also sizes the remote control pages and the sends.
     */
    public static byte X712112F0F3CF168F5 = 0;
    public static byte X711EE24DD3D1484C8 = 0x00;
    public static byte X711049B983DFE5AB9 = 0x00;
    public static byte X7118F7B3A3D735DCD = 0x00;
    /**
     * Both counts start at 0 and, as bytes, cannot exceed 127. Assigning a number above that needs
     * a cast and wraps, e.g. (byte)200 is -56.
     */
    public static byte LED_COUNT = 0x00;
    public static byte PAD_COUNT = 0x00;
    public static byte X71105687B3DFD7606 = 0x00;
    public static byte X71190638F3D726324 = 0x0;
    public static byte X71143E3FD3DBF869F = 0x00;
    public static byte X71124254C3DDE2850 = 0x00;
    public static byte X710A7AEE83E5BCE86 = 0x0;
    /**
     * The one byte in this group with a nonzero start: 0x08, which is 8.
     */
    public static byte X71191869C3D716F33 = 0x08;
    public static byte X71212A7E43CF07EE9 = 0x00;
    public static byte X711EFBEE83D13191A = 0x00;
    /**
     * An int, since 128 is one past the byte maximum of 127; cast to byte it would read -128.
     */
    public static int X711C342A23D3FFF65 = 128;
    /**
     * A double, so it reads back as 201.0 and division stays fractional: this field / 2 gives
     * 100.5, where an int 201 would give 100.
     */
    public static double X711254E8F3DDDA528 = 201;
    public static byte X710C1D7693E413D09 = 0x00;
    public static byte X710A8C1493E5AC816 = 0x00;
    public static byte X71106A8B93DFC27C5 = 0x00;
    public static byte X7109703B13E6BD7ED = 0x00;
    public static byte X71085D9063E7D9059 = 0x00;
    public static byte X710A903263E59FC48 = 0x00;
    public static byte X710C290D93E406779 = 0x00;
    public static boolean X710D854AE3E2A0F2A = false;
    public static byte X711072C3C3DFBC02B = 0x00;
    // Workaround flags, all off by default.
    public static boolean doNotUseShiftForPluginLearnMode = false;
    public static boolean hasFixedLEDX7121A7F7B3CE87E62s = false;
    public static boolean selectedTrackFaderIsExclusive = false;
    /**
     * Both offsets are ints starting at 0, so adding either to a value leaves it unchanged until
     * they are reassigned. Being int, they can also take negative values.
     */
    public static int padOffset = 0;
    public static int instOffset = 0;
    /**
     * Starts true, unlike the other booleans declared under the workaround-flags heading.
     */
    public static boolean gxpFaderEnabled = true;
    // CC numbers of the controller's controls, all -1 by default.
    public static class CC {
        /**
         * Every CC field starts at -1, outside the MIDI controller-number range 0 to 127, so it
         * can't equal a real controller number. Comparing one with an incoming value held as an
         * int promotes the byte to int -1, so a field left at -1 never matches. Being a byte, a
         * field holds at most 127; storing a larger number needs a cast and wraps, e.g. (byte)200
         * becomes -56.
         */
        public static byte X710EB987E3E1762AB = -1;
        public static byte X710EC702A3E16000C = -1;
        public static byte X710EDF94B3E156A76 = -1;
        public static byte X710EE41E93E14C145 = -1;
        public static byte X710EF36E23E136E84 = -1;
        public static byte X710F0BE543E124836 = -1;
        public static byte X710F17C9A3E11F899 = -1;
        public static byte X710F265683E100676 = -1;
        public static byte X710BF1BB33E431496 = -1;
        public static byte X710BF1BB33E431496_LSB = -1;
        public static byte X7104171C63EC1617D = -1;
        public static byte XC_TOUCH_SELECTED = -1;  
        public static byte X710F344553E0FF43C = -1;     
        public static byte XC_SELECT_BUTTON = -1;
        public static byte X710F4BA2D3E0ED63A = -1;
        public static byte X710F541913E0DB0EC = -1;
        public static byte X710F60D723E0CEDB8 = -1;
        public static byte X710F799783E0BCE03 = -1;
        public static byte X710F8E0133E0A15D9 = -1;
        public static byte X710F99EEF3E093715 = -1;
        public static byte X710FA576E3E083EE7 = -1;
        public static byte X710FBFF7A3E07C146 = -1;    
        public static byte X7105EFE3C3EA44460 = -1;
        public static byte XC_TRACK_BUTTON8 = -1;
        public static byte X711B986A33D49FB75 = -1;
        public static byte X711BA72D03D4854BD = -1;   
        public static byte X711BB81173D478C34 = -1;
        public static byte X711BCA6703D46A04B = -1;    
        public static byte X711BDDE5C3D45082D = -1;
        public static byte X711BEC8633D44CD13 = -1;    
        public static byte X711BFC5BD3D43C63E = -1;
        public static byte X711C0578C3D425257 = -1;    
        public static byte X710D0AC143E324513 = -1;
        public static byte X710D1F9A63E3162D0 = -1;    
        public static byte X710D2AE413E30E406 = -1;
        public static byte X710D3677E3E2FEB42 = -1;
        public static byte X710D487C53E2E8CE2 = -1;
        public static byte X710D578A63E2D0089 = -1;
        public static byte X710D60B3C3E2C83C6 = -1;
        public static byte X710D76E903E2BA030 = -1;
        public static byte XC_TRACK_ENCODER_MODIFIER = -1;
        public static byte XC_BUTTON0 = -1;
        public static byte XC_BUTTON1 = -1;
        public static byte XC_BUTTON2 = -1;
        public static byte XC_BUTTON3 = -1; 
        public static byte XC_BUTTON4 = -1; 
        public static byte XC_BUTTON5 = -1; 
        public static byte XC_BUTTON6 = -1;
        public static byte XC_BUTTON7 = -1;     
        public static byte XC_BUTTON8 = -1;
        public static byte XC_BUTTON9 = -1;
        public static byte XC_BUTTON10 = -1;
        public static byte XC_BUTTON11 =-1;
        public static byte XC_BUTTON12 = -1;
        public static byte XC_BUTTON13 =  -1;
        public static byte XC_BUTTON14 =  -1;   
        public static byte XC_BUTTON15 =  -1;
        public static byte X71250359B3CB2D530 = -1;
        public static byte X7113912C33DC95580 = -1;
        public static byte X7113A8DB63DC8E008 = -1;
        public static byte X7113B16373DC714D1 = -1;
        public static byte X7113C3C913DC6D06C = -1;
        public static byte X7113D1BE13DC57842 = -1;
        public static byte X7113E556D3DC493DF = -1;
        public static byte X7113FD8683DC37747 = -1;   
        public static byte X711407C133DC2BB7C = -1;
        public static byte X71141E3FB3DC14439 = -1;
        public static byte X7111B2E873DE71D32 = -1;
        public static byte X7111CE1F93DE6D8B3 = -1;
        public static byte X7111DF2AE3DE5D8D4 = -1;
        public static byte X7111E31B53DE49ABC = -1;
        public static byte X7111F15673DE3CC48 = -1;
        public static byte X71120ED9E3DE22C17 = -1; 
        public static byte X71121D1C23DE1CDC5 = -1;
        public static byte X71122AC1C3DE0F61D = -1;
        public static byte X71123405D3DDFAC0A = -1;
        public static byte X710FCFDC53E06CFCE = -1; 
        public static byte X710FD07863E057CE8 = -1;
        public static byte X710FEA1BE3E045344 = -1; 
        public static byte X710FF4B373E033B11 = -1;
        public static byte X71100C6943E025C3D = -1;
        public static byte X71101D2283E01B106 = -1;
        public static byte X7110259823E00EE72 = -1;
        public static byte X71103B0E23DFFA37C = -1;
        /**
         * Numbered from 1, whereas the XC_BUTTON fields run from XC_BUTTON0 to XC_BUTTON15.
         */
        public static byte XC_SOFTKEY1 = -1;
        public static byte XC_SOFTKEY2 = -1;
        public static byte XC_SOFTKEY3 = -1;
        public static byte XC_SOFTKEY4 = -1;
        public static byte XC_SOFTKEY5 = -1;
        public static byte X7123159E23CD148E7 = -1;
        public static byte X711605BD33DA29D65 = -1;
        public static byte X710C023203E426E0D = -1;
        /**
         * The page and mode fields start at -1 like the rest, so XC_DAW_MODE equals
         * XC_INTERNAL_MODE until one of them is reassigned.
         */
        public static byte XC_TRANSPORT_PAGE = -1;
        public static byte XC_INTERNAL_PAGE = -1;
        public static byte XC_GLOBAL_PAGE = -1;
        public static byte XC_DAW_MODE = -1;
        public static byte XC_INTERNAL_MODE = -1;
        public static byte X71142DD873DC0C77D = -1;
        public static byte X71072513F3E9001CD = -1;
        public static byte XC_VIEW = -1;
        public static byte X712325AEC3CD06CDC = -1;
        public static byte X7120B9C683CF79B1A = -1;
        public static byte X711E9164F3D196C68 = -1;
        public static byte XC_CLICK = -1;
        public static byte X71251375D3CB120C5 = -1;
        public static byte X7120C30593CF623BA = -1;
        public static byte X711EA9BCD3D18C5BB = -1;
        public static byte X71252CFB83CB0E207 = -1;
        public static byte X71253872E3CAFD116 = -1;
        public static byte X7120DF7EB3CF520EC = -1;
        public static byte XC_GOTO_L = -1;
        public static byte XC_GOTO_R = -1;
        public static byte X712541C343CAE488D = -1;
        public static byte XC_OVERDUB = -1;
        public static byte XC_SET_L = -1;
        public static byte XC_SET_R = -1;
        public static byte XC_LOOP_BACK = -1;
        public static byte XC_LOOP_FWD = -1;
        public static byte XC_REDO = -1;
        public static byte XC_PRE_COUNT = -1;
        public static byte XC_AUTO_PUNCH = -1;
        public static byte XC_PADS_LEFT = -1;
        public static byte XC_PADS_RIGHT = -1;
        public static byte XC_PADS_DOWN = -1;
        public static byte XC_PADS_UP = -1;
        public static byte XC_PADS_MUTE = -1;
        public static byte XC_PADS_SOLO = -1;
        public static byte XC_PADS_SETUP = -1;
        public static byte XC_MUTE = -1;
        public static byte XC_SOLO = -1;
        public static byte XC_READ = -1;
        public static byte XC_WRITE = -1;
        public static byte X7125915F93CA9125F = -1;
        public static byte X712396CAD3CC9A2AA = -1;
        public static byte XC_FADER_SWITCH = -1;
        public static byte XC_S1 = -1;
        public static byte XC_S2 = -1;
        public static byte XC_S3 = -1;
        public static byte XC_BROWSE = -1;
        public static byte X7116315A33D9F5512 = -1;
        public static byte X71164CA113D9EEFF5 = -1;
        public static byte X7118E9E603D74246B = -1;
        public static byte X711EDA6E23D1586FF = -1;
        public static byte XC_PREV_PATCH = -1;
        public static byte XC_NEXT_PATCH = -1;
        public static byte XC_FUNCTION = -1;
        public static byte XC_F_KEYS = -1;
        public static byte XC_OCT_DOWN = -1;
        public static byte XC_OCT_UP = -1;      
        public static byte XC_PB1 = -1;
        public static byte XC_PB2 = -1;
        public static byte XC_DATA_ENCODER = -1;
        public static byte XC_FOOTSWITCH = -1;
    } // end class CC.
    /**
     * Ids held as int rather than byte. All but ALL start at -1, so before assignment any two of
     * them compare equal, e.g. F1 == PAD1.
     */
    public static class SYS_OBJ {
        public static int PADS  = -1;
        public static int TRANSPORT  = -1;
        public static int DISPLAY  = -1;
        public static int FOOTSWITCH  = -1;
        public static int ROTARIES  = -1;
        public static int S_BUTTONS  = -1;
        public static int J_BUTTONS  = -1;
        public static int H_BUTTON_FIRST  = -1;
        public static int H_BUTTON_LAST  = -1;
        public static int F1  = -1;
        public static int F2  = -1;
        public static int F3  = -1;
        public static int F4  = -1; 
        public static int F5  = -1;
        public static int F6  = -1;
        /**
         * Each FIRST/LAST pair in this group starts with both ends at -1, so first <= last holds
         * and a closed range over a pair covers the single value -1 until both are reassigned.
         */
        public static int TRANSPORT_FIRST  = -1;
        public static int TRANSPORT_LAST  = -1;
        public static int PAD1  = -1;
        public static int PAD16  = -1;
        public static int J1  = -1;
        public static int J2  = -1;
        public static int J3  = -1;
        public static int J4  = -1; 
        public static int S_FIRST  = -1;
        public static int S_LAST  = -1;
        public static int X1  = -1;
        public static int X2  = -1;
        public static int X3  = -1;
        public static int X4  = -1; 
        public static int ROTARIES_FIRST  = -1;
        public static int ROTARIES_LAST  = -1;
        public static int LCD  = -1;
        /**
         * The one entry not preset to -1. Since 127 is Byte.MAX_VALUE, (byte)ALL keeps its value,
         * whereas an int above 127 would wrap.
         */
        public static int ALL = 127;
    } 
    /**
     * Every entry starts at -1, so until assigned LED_OFF == LED_BLUE and all other colours
     * compare equal. The fields are static but not final, so they are not compile-time constants
     * and can't serve as switch case labels; code must compare them with == instead.
     */
    public static class LED_color {
        public static int DIM_OFFSET = -1;
        public static int LED_OFF  = -1;
        public static int LED_BLUE  = -1;
        public static int LED_ORANGE  = -1;
        public static int LED_AMBER  = -1;
        public static int LED_RED  = -1;
        public static int LED_PURPLE  = -1;
        public static int LED_BLUE2  = -1;
        public static int LED_RED2  = -1;
        public static int LED_PINK  = -1;
        public static int LED_LAVENDER  = -1;
        public static int LED_YELLOW  = -1;
        public static int LED_TEAL  = -1;
        public static int LED_MAGENTA  = -1;
        public static int LED_BLUE3  = -1;
        public static int LED_GREEN  = -1;
        public static int LED_MAGENTA2  = -1;
        public static int LED_LIME  = -1;
        public static int LED_GREEN2  = -1;
        public static int LED_BLUE_WHITE  = -1;
        // Dim variants. 
        public static int LED_DIM_BLUE  = -1;
        public static int LED_DIM_ORANGE  = -1;
        public static int LED_DIM_AMBER  = -1;
        public static int LED_DIM_RED  = -1;
        public static int LED_DIM_PURPLE  = -1;
        public static int LED_DIM_BLUE2  = -1;
        public static int LED_DIM_RED2  = -1;
        public static int LED_DIM_YELLOW  = -1;
        public static int LED_DIM_TEAL  = -1;
        public static int LED_DIM_MAGENTA  = -1;
        public static int LED_DIM_BLUE3  = -1;
        public static int LED_DIM_GREEN  = -1;
        public static int LED_DIM_MAGENTA2  = -1;
        public static int LED_DIM_LIME  = -1;
        public static int LED_DIM_GREEN2  = -1;
        public static int LED_DIM_BLUE_WHITE  = -1;
        public static int LED_WHITE  = -1;
        public static int LED_ON_COLOR  = -1;
        public static int LED_DIM_WHITE  = -1;
        public static int LED_DIM_ON_COLOR  = -1;
        public static int LED_PAD_ON  = -1;
    } // end class LED.
    /**
     * Its body is empty, so calling it leaves every LED_color entry at -1.
     */
    public static void defineLedColorValues() {
    }

    /**
     * Protected, so outside this package only subclasses can call it. Every member is static, so
     * an instance carries no state of its own.
     */
    protected X7116940783D999E05() {
    }
}
