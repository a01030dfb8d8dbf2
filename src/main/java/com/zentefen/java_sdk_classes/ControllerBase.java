/*
 * Gathers the static hooks a controller script calls into: change callbacks for track name,
 * device, preset, button mode and status, pad and sysex handlers, LED colour translation and CC
 * query predicates. As written, every void method leaves all state as it is, and every boolean
 * method returns false whatever its arguments. checkModifiers and translateDullColors hand back
 * their input unchanged, so callers get neutral results. There is no instance state, and modifiers
 * is the one shared field.
 */
package com.zentefen.java_sdk_classes;

import com.zentefen.ControlPickup;

public class ControllerBase {
    
    /**
     * Has zero rows, so modifiers.length is 0 and modifiers[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[][] modifiers = {
        
    };
    
    public static void X711C427C93D3E36B2()
    {
    
    }

    public static void output(long i)
    {
    
    }

    public static void X710BDC7783E4524E8()
    {
        
    }

    public static void X710A220703E60392B()
    {
    
    }

    public static void setIndividualDeviceVariables()
    {
    
    }

    public static String validDeviceOnInquiry()
    {
        return "";
    }



    public static void X71083E6AC3E7FAA36()
    {
    
    }

    public static boolean isRelative(int i)
    {
        return false;
    }

    public static boolean X7115132A63DB1D208(int i, int cc)
    {
        return false;
    }


    public static boolean X71177791F3D8BBAAD(int i, int cc)
    {
        return false;
    }

    public static boolean X7115254583DB06121(int i, int cc, int channel)
    {
        return false;
    }

    public static boolean modes(int i, int j)
    {
        return false;
    }

    public static void setModifier(int i, int j)
    {
    
    }

    public static boolean X71159B85E3DA90A11(boolean b)
    {
        return false;
    }

    public static boolean X711D489A83D2EAD6B(int i, int j)
    {
        return false;
    }

    /**
     * Returns the same s reference for any i, so a null s comes back as null.
     */
    public static String checkModifiers(int i, String s)
    {
        return s;
    }

    public static boolean X711FF46063D03ABF2(int i, int j)
    {
        return false;
    }

    public static void onTrackNameChange(String trackName)
    {

    }

    public static void X710C790363E3BEBFC(int pageMode)
    {

    }

    public static void afterTrackNameChangePeriodOver()
    {

    }

    public static void onDeviceChange()
    {

    }

    public static void onPresetChange(String presetName)
    {

    }

    public static void setClipsOn(int x)
    {

    }

    public static void setScenesOn(int x)
    {

    }

    public static void beatIndicator(int value)
    {

    }

    public static void selectedParameterChanged(String parmName, String value)
    {

    }

    public static void onX711F645A63D0CAE33StatusChange(boolean x)
    {

    }

    /**
     * data is never read, so a null or empty array also gives false.
     */
    public static boolean handleSysex(byte data[])
    {
        return false;
    }

    public static void X7106791223E9B8A27(int i, ControlPickup.State what) {

    }

    public static void X7105C270B3EA6B3F6()
    {

    }

    public static boolean enablePads()
    {
        return false;
    }

    public static boolean disablePads()
    {
        return false;
    }

    /**
     * Neither key nor velocity is read, so a null key or a velocity of 0 gives false like any
     * other input.
     */
    public static boolean onPadButton(String key, int velocity)
    {
        return false;
    }

    public static void onButtonModeChange()
    {

    }

    /**
     * Identity mapping: 37 in gives 37 out, and negative values pass through too.
     */
    public static int translateDullColors(int light_color)
    {
    return light_color;
    }

}
