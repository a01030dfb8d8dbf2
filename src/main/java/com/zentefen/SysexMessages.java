/*
 * Gathers constants for building system-exclusive messages, along with methods that return fixed
 * message bodies as int arrays. Every method creates a new array on each call, so a caller may
 * change the result without affecting later calls. SYSEX_HEADER and SYSEX_ID_BYTES hold the
 * prefix. The returned arrays start after that prefix and end without EOX. The init and reset
 * arrays carry EOX and the header bytes again partway through, so each holds two messages back to
 * back.
 */
package com.zentefen;

public class SysexMessages {
    
    /*
     *  a protected constructor stops the class from being directly instantiated 
     */
    protected SysexMessages(){}

	//OpCodes and Targets for use in sysex messages

	public static class Mode
	{
	   /**
	    * Package-private like the other nested constant holders, so only this package can use
	    * them.
	    */
	   static final int  MODE_1                  = 0x01;
	   static final int  MODE_2                  = 0x02;
	   static final int  MODE_4                  = 0x04;
	}
	public static class Target
	{
	   static final int  TGT_ONE                 = 0x01;
	   static final int  TGT_FIVE                = 0x05;
	   static final int  TGT_SIX                 = 0x06;
	   static final int  TGT_NINE                = 0x09;
	   static final int  TGT_FIFTEEN             = 0x0F;
	   /**
	    * The only Target whose name is not a number; its value 0x0D falls between TGT_NINE and
	    * TGT_FIFTEEN.
	    */
	   static final int  TGT_ALTERNATE           = 0x0D;
	   static final int  TGT_EIGHTEEN            = 0x12;
	   static final int  TGT_SEVENTEEN           = 0x11;
	}
	public static class Parameter
	{
	   static final int  PARAM_0                 = 0x00;
	   static final int  PARAM_1                 = 0x01;
	   static final int  PARAM_2                 = 0x02;
	   static final int  PARAM_3                 = 0x03;
	   static final int  PARAM_4                 = 0x04;
	   static final int  PARAM_5                 = 0x05;
	   static final int  PARAM_6                 = 0x06;
	   static final int  PARAM_7                 = 0x07;
	   static final int  PARAM_8                 = 0x08;
	   static final int  PARAM_9                 = 0x09;
	   /**
	    * The numbers in the names are decimal and the values hex, so PARAM_16 is 0x10; there is
	    * nothing between 9 and 16.
	    */
	   static final int  PARAM_16                = 0x10;
	   static final int  PARAM_17                = 0x11;
	   static final int  PARAM_18                = 0x12;
	   static final int  PARAM_19                = 0x13;
	   static final int  PARAM_20                = 0x14;
	   static final int  PARAM_21                = 0x15;
	   static final int  PARAM_22                = 0x16;
	   static final int  PARAM_23                = 0x17;
	   static final int  PARAM_24                = 0x18;
	   static final int  PARAM_25                = 0x19;
	   static final int  PARAM_26                = 0x1A;
	   static final int  PARAM_126               = 0x7E;
	}

	public static class Page
	{
	   static final int  PAGE_0                  = 0x00;
	   static final int  PAGE_1                  = 0x01;
	   static final int  PAGE_2                  = 0x02;
	   static final int  PAGE_3                  = 0x03;
	   static final int  PAGE_4                  = 0x04;
	   static final int  PAGE_5                  = 0x05;
	   static final int  PAGE_6                  = 0x06;
	   static final int  PAGE_7                  = 0x07;
	   static final int  PAGE_8                  = 0x08;
   	}

	public static class Slot
	{
	   static final int  SLOT_13                 = 0x0D;
	   static final int  SLOT_14                 = 0x0E;
	   static final int  SLOT_15                 = 0x0F;
	}
	public static class Source
	{
	   static final int  INTERNAL                = 0x01;
	   static final int  SAL                     = 0x02;
	   static final int  FB_SOURCE               = 0x03;
	   static final int  COLOR                   = 0x04;
	}
	public static class Section
	{
	   /**
	    * Values 0x01 to 0x07 name whole sections and ALL is 0x7F. The single-control ids run
	    * contiguously, so pad n is PAD1+n-1: pad 5 is 0x3D and pad 16 is PAD16, 0x48. H buttons,
	    * transport and rotaries span eight ids each, and S spans sixteen.
	    */
	   static final int  PADS                    = 0x01;
	   static final int  TRANSPORT               = 0x02;
	   static final int  DISPLAY                 = 0x03;
	   static final int  FOOTSWITCH              = 0x04;
	   static final int  ROTARIES                = 0x05;
	   static final int  S_BUTTONS               = 0x06;
	   static final int  J_BUTTONS               = 0x07;
	   static final int  H_BUTTON_FIRST          = 0x22;
	   static final int  H_BUTTON_LAST           = 0x29;
	   static final int  F1                      = 0x2B;
	   static final int  F2                      = 0x2C;
	   static final int  F3                      = 0x2D;
	   static final int  F4                      = 0x2E;
	   static final int  F5                      = 0x2F;
	   static final int  F6                      = 0x30;
	   static final int  TRANSPORT_FIRST         = 0x31;
	   static final int  TRANSPORT_LAST          = 0x38;
	   static final int  PAD1                    = 0x39;
	   static final int  PAD16                   = 0x48;
	   static final int  J1                      = 0x49;
	   static final int  J2                      = 0x4A;
	   static final int  J3                      = 0x4B;
	   static final int  J4                      = 0x4C;
	   static final int  S_FIRST                 = 0x4D;
	   static final int  S_LAST                  = 0x5C;
	   static final int  X1                      = 0x5D;
	   static final int  X2                      = 0x5E;
	   static final int  X3                      = 0x5F;
	   static final int  X4                      = 0x60;
	   static final int  ROTARIES_FIRST          = 0x61;
	   static final int  ROTARIES_LAST           = 0x68;
	   static final int  LCD                     = 0x69;
	   static final int  ALL                     = 0x7F;

	}

	/**
	 * These equal the bytes after F0 in SYSEX_HEADER; neither is final, so changing one does not
	 * update the other.
	 */
	public static int[] SYSEX_ID_BYTES = new int[] {
	    0x00, 0x01, 0x77, 0x7F}; 					// Zentefen

	/**
	 * Ends with a space so the next hex byte can be appended directly; EOX has no space on either
	 * side.
	 */
	public static String	SYSEX_HEADER = "F0 00 01 77 7F ";
	public static String	EOX = "F7";


    public static int[] getInitMessage(){
        //Init
        int[] msg = {0x1, 0x8, 0x2, 0x0, 0x0, 0x1, 0x1, 0x73,
        0xf7, 0xf0, 0x0, 0x1, 0x77, 0x7f, 0x1, 0x9, 0x1, 0x0, 0x0, 0x1, 0x36, 0x3e};
        return msg;
    }    

    public static int[] getResetMessage(){
        //Reset
        int[] msg = {
            0x1, 0x9, 0x0, 0x0, 0x0, 0x1, 0x0, 0x76,
            0xf7, 0xf0, 0x0, 0x1, 0x77, 0x7f, 0x1, 0x8, 0x2, 0x0, 0x0, 0x1, 0x0, 0x74};
            return msg;
    }    

    /**
     * The two bodies differ only in their last two entries.
     */
    public static int[] getPadsModeMessage(boolean pads){
        if (pads){
            int[] msg = {0x1, 0x9, 0x1, 0x0, 0x0, 0x1, 0x37, 0x3d};
            return msg;
        }
        else{
            int[] msg = {0x1, 0x9, 0x1, 0x0, 0x0, 0x1, 0x36, 0x3e};
            return msg;
        }
    }    

    public static int[] getSourceMessage(boolean internal){
        if (internal){
            int[] msg = {0x1, 0x9, 0x1, 0x0, 0x0, 0x1, 0x2, 0x73};
            return msg;
        }
        else{
            int[] msg = {0x1, 0x9, 0x0, 0x0, 0x0, 0x1, 0x0, 0x76};
            return msg;
        }
    }    

    /**
     * The only body built from an argument: template is placed as given at index 2, unchecked.
     */
    public static int[] getTemplateMessage(int template){
        int[] msg = {0x1, 0x6, template, 0x0};
        return msg;
    }    
	
}
