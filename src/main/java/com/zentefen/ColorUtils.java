/*
 * Converts between color names, hex RGB strings and LED color codes. translationTable turns a name
 * into an LED_color constant, falling back to a nearby color whenever a constant is -1.
 * rgbToColorName maps a hex value back to one of the same names, and colorNameToRgb and
 * displayColorAsRgb turn names into hex strings. translateRgbToBytes splits an off and an on hex
 * string into six channel values capped at 127. normalizeColor and lookupColorIndex reduce names
 * to a five-name palette and pair them into an index. Every method is static and none keeps state
 * between calls.
 */
package com.zentefen;

import com.zentefen.java_sdk_classes.X710AB43A13E57BEFB;
import com.zentefen.java_sdk_classes.X7116940783D999E05.LED_color;

public class ColorUtils {
	/**
	 * The class has only static members, so the protected constructor limits instantiation to
	 * subclasses and the same package.
	 */
	protected ColorUtils() {
		super();
	}
	
	/**
	 * Used by translateRgbToBytes to find the brightest channel that the scale factor is based on.
	 */
	static private int maxOfThree(int a, int b, int c) {
		int d = Math.max(a, b);
		return Math.max(d, c);
	}
	
	/**
	 * Returns -1 for any name not listed, so callers must check for -1 before using the result as
	 * a color. A null name throws NullPointerException at the switch.
	 */
	static public int translationTable( String colorString )
	{
		// -1 is also the marker for an LED_color constant that is not available, and each fallback
		// chain below tests for it.
		int color = -1;
		
		switch (colorString)
		{
		
		case "red" :          color = LED_color.LED_RED;                       break;
		case "green" :        color = LED_color.LED_GREEN;                     break;
		case "yellow" :       color = LED_color.LED_YELLOW;                    break;
		case "blue" :         color = LED_color.LED_BLUE;                      break;
		case "orange" :       
								color = LED_color.LED_ORANGE; 
								// Orange falls back to red when LED_ORANGE is -1.
								if( color == -1 )
									color = LED_color.LED_RED;
								break;
								
		case "amber" :        
								color = LED_color.LED_AMBER;                     
								// Unlike the other chains, this one tests LED_ORANGE with >= 0, so
								// any non-negative orange value is used. Otherwise yellow is used,
								// and LED_YELLOW itself is not checked.
								if( color == -1 )
									if( LED_color.LED_ORANGE >= 0 ) 
										color = LED_color.LED_ORANGE;
									else
										color = LED_color.LED_YELLOW;
								break;
		
		case "purple" :       
								color = LED_color.LED_PURPLE; 
								if( color == -1 )
									color = LED_color.LED_BLUE;    
								break;
		
		case "lavender" :     
								color = LED_color.LED_LAVENDER;                  
								if( color == -1 )
									color = LED_color.LED_PURPLE;
								// Two-step chain: lavender, then purple, then blue, whichever is
								// first not -1.
								if( color == -1 )
									color = LED_color.LED_BLUE;
								break;
		
		case "teal" : 
								color = LED_color.LED_TEAL; 
								// Teal and blue_white fall back to each other before both fall
								// back to blue.
								if( color == -1 )
									color = LED_color.LED_BLUE_WHITE;
								if( color == -1 )
									color = LED_color.LED_BLUE; 
								break;
		case "magenta" :      
								color = LED_color.LED_MAGENTA;
								if( color == -1 )
									color = LED_color.LED_RED;     
								break;
		
		case "magenta2" :     
								color = LED_color.LED_MAGENTA2;
								// magenta2 tries magenta first, and red only if magenta is also
								// -1.
								if( color == -1 )
									color = LED_color.LED_MAGENTA; 
								if( color == -1 )
									color = LED_color.LED_RED;     
								break;
		
		case "pink" :         
								color = LED_color.LED_PINK;
								if( color == -1 )
									color = LED_color.LED_MAGENTA; 
								if( color == -1 )
									color = LED_color.LED_RED;     
								break;
		
		case "red2" :         
								color = LED_color.LED_RED2; 
								if( color == -1 )
									color = LED_color.LED_RED;     
								break;
		
		case "lime" :         
								color = LED_color.LED_LIME;
								if( color == -1 )
									color = LED_color.LED_GREEN;   
								break;
		
		case "green2" :       
								color = LED_color.LED_GREEN2; 
								if( color == -1 )
									color = LED_color.LED_GREEN;   
								break;  
		
		case "blue_white" :   
								color = LED_color.LED_BLUE_WHITE; 
								if( color == -1 )
									color = LED_color.LED_TEAL;    
								if( color == -1 )
									color = LED_color.LED_BLUE; 
								break;
			
		case "blue2" :        
								color = LED_color.LED_BLUE2; 	
								if( color == -1 )
									color = LED_color.LED_BLUE;     
								break;
		
		case "blue3" :        
								color = LED_color.LED_BLUE3; 	
								if( color == -1 )
									color = LED_color.LED_BLUE;     
								break;
		
		// Black and grey share one code, so the two names give the same result.
		case "black" :
		case "grey" :        
								// the dull "black" colors are translated by the SDK
								color = LED_color.LED_DIM_WHITE;
	
								color = X710AB43A13E57BEFB.translateDullColors( color );
								break;
								
		case "white" :       
								// the dull "white" colors are translated by the SDK
								color = LED_color.LED_PAD_ON;
	
								color = X710AB43A13E57BEFB.translateDullColors( color );
								break;
	            
		default:
			break;
		}
		
		return color;
	}
	
	
	// This function approximates a hex encoded RGB value with a standard color name
   	static public String rgbToColorName( String rgb_value )
	{
		// Only the first six characters are read after padding, so longer input has its tail
		// ignored.
		String color = rgb_value;
		
		// An empty string skips all parsing and returns "" at the end. A null string throws at
		// length().
		if( color.length() > 0 )
		{
			// forcing a 6 bytes string (hex encoded) with leading "0"
			while( color.length() < 6 ) color = "0" + color;

			// Each channel is parsed as two hex digits, range 0–255. A non-hex character makes
			// Integer.parseInt throw NumberFormatException.
			int r = 0, g = 0, b = 0;
			String result = "";

			r = Integer.parseInt( color.substring( 0, 2 ), 16 );
			g = Integer.parseInt( color.substring( 2, 4 ), 16 );
			b = Integer.parseInt( color.substring( 4, 6 ), 16 );

			int max = Math.max( r, g );
			max = Math.max( max, b );

			if( max < 31 )
				result = "black";

			// When all three channels lie within 10 of the brightest, the color counts as neutral
			// and only brightness decides the name. For example, "808078" gives max 128, and every
			// channel is at least 118, so the result is "grey".
			if( (r >= max - 10) && (g >= max - 10 ) && (b >= max-10) ) {
				if( max < 31 )
					result = "black";
				else if( max < 200 )
					result = "grey";
				else
					result = "white";

				return result;
			}
			
			// Each value is how many percent a channel falls below the brightest one. The
			// brightest channel always scores exactly 0, and that picks one of the three branches
			// below. max cannot be 0 here, because an all-zero input returns in the neutral
			// branch.
			double rPct = 100 - ((double)r / (double)max) * 100.0;
			double gPct = 100 - ((double)g / (double)max) * 100.0;
			double bPct = 100 - ((double)b / (double)max) * 100.0;
			double coef = 0;

			// Red is the brightest channel. Worked example for "ff8000": r=255, g=128, b=0 gives
			// rPct 0, gPct about 49.8 and bPct 100. Since gPct < bPct, coef = 0.498, which fails
			// the 0.9 test; gPct fails <= 20 and passes <= 50, so the result is "amber".
			if( rPct == 0 ) {		
				result = "red";

				if( bPct == rPct ) result = "magenta";
				if( gPct == rPct ) result = "yellow";

				if( gPct >= 70 && bPct >= 70 ) result = "red";
				else if( gPct >= bPct ) {
					coef = bPct / gPct;					// b vs g

					if( coef >= 0.9 ) result = "red2";
					else {
						if( bPct <= 21 )  result = "magenta";
						// This test runs after the bPct test rather than instead of it, so
						// magenta2 wins when both hold.
						if( gPct <= 61 )  result = "magenta2";
					}
				} else {
					coef = gPct / bPct;

					if( coef >= 0.9 ) result = "red2";
					else if( gPct <= 20 ) result = "yellow";
					else if( gPct <= 50 ) result = "amber";
					else if( gPct <= 70 ) result = "orange";
				}
			}
			else if( gPct == 0 ) {
				// Green is the brightest channel, and red is not. Red ties are taken by the red
				// branch above.
				result = "green";

				if( rPct > bPct ) {
					// Blue must be nonzero and at least a tenth of rPct to give green2. A blue
					// channel equal to the maximum, or far below it, leaves this green; a small
					// gap yields teal.
					if( bPct != 0 && (bPct/rPct >= 0.1) ) {
						if( bPct <= 50 ) result = "green2";
					}
					else result = "teal";
				}
				else if( rPct == 0 ) result = "yellow";					
				else {
					coef = rPct / bPct;

					if( coef < 0.1 ) result = "yellow";
					else if( coef < 0.4 ) result = "lime";
				}
			}
			else if( bPct == 0 ) {
				// Blue is the brightest channel, and red and green are both below it.
				result = "blue";

				if( rPct >= 90 && gPct >= 90 ) result = "blue";
				else {
					if( rPct >= gPct ) {
						coef = gPct / rPct;

						if( rPct > 61 ) {
	    						// Unreachable with green at 0, because green at the maximum is
	    						// handled by the green branch; the test stays as written.
	    						if( gPct == 0 ) result = "teal";
	    						else if( rPct >= 85 ) {
	    							if( gPct < 51 ) result = "blue2";
	    							if( gPct < 31 ) result = "blue3";
	    						} else {
		    						if( coef <= 0.4 ) result = "blue2";
		    						if( coef <= 0.34 ) result = "blue3";
	    						}
						} else {
							if( coef <= 0.1 ) result = "purple";
							else result = "blue2";
	
							// These later tests overwrite the purple or blue2 choice made just
							// above, so higher ratios win.
							if( coef >= 0.3 ) result = "blue_white";
							if( coef >= 0.8 ) result = "blue3";
						}
					} else {
						coef = rPct / gPct;
						if( rPct <= 20 ) {
							result = "magenta";

							if( coef <= 0.5 ) result = "magenta2";
						} else {
							coef = rPct / gPct;
							result = "purple";

							if( coef < 0.2 ) result = "magenta2";
							else if( coef < 0.4 ) result = "purple";
							else if( coef < 0.8 ) result = "lavender";
						}
					}				
				}
			}
							
			return result;
		}
		
		return "";
	}

	/**
	 * Unknown names, including lavender, white, black and grey, return "000000". The first six
	 * keys are host-specific off and on colors rather than color names.
	 */
	static public String colorNameToRgb( String color )
	{
		String rgb = "000000";

		switch (color)
		{
		case "presonus_off" :           rgb = "050505";			break;
		case "presonus_on" :            rgb = "00104a";			break;
		case "bitwig_off" :	            rgb = "040404";			break;
		case "bitwig_on" :              rgb = "700800";			break;
		case "ableton_off" :            rgb = "040404";			break;
		case "ableton_on" :             rgb = "051406";			break;
		case "blue" :                   rgb = "0010FF";         break;
		case "blue2" :                  rgb = "007FFF";         break;
		case "blue3" :                  rgb = "00D0FF";         break;
		case "blue_white" :         	rgb = "64CDFF";         break;
		case "green" :                  rgb = "00E600";         break;
		case "green2" :                 rgb = "00E677";         break;
		case "lime" :               	rgb = "BFFF3C";         break;
		case "teal" : 	            	rgb = "00DCDC";         break;
		case "red" :                    rgb = "FF0000";         break;
		case "red2" :                   rgb = "FF7468";         break;
		case "magenta" :           		rgb = "D700D7";         break;
		case "magenta2" :          		rgb = "FF64FF";         break;
		case "orange" :                 rgb = "FF6400";         break;
		case "amber" :             		rgb = "FFA000";         break;
		case "yellow" :                 rgb = "FFF000";         break;
		case "purple" :            		rgb = "6450FF";         break;
		case "pink" :                   rgb = "FF48FF";         break;

		default:
			break;
		}

		return rgb;
	}

	/**
	 * Every channel in this table is at most 0x7F, so translateRgbToBytes passes these values
	 * through unscaled. Unlike colorNameToRgb, this table also handles lavender and white.
	 */
	static public String displayColorAsRgb( String color )
	{
		String rgb = "000000";

		switch (color)
		{
		case "presonus_off" :           rgb = "050505";			break;
		case "presonus_on" :            rgb = "00104a";			break;
		case "bitwig_off" :	            rgb = "040404";			break;
		case "bitwig_on" :              rgb = "700800";			break;
		case "ableton_off" :            rgb = "040404";			break;
		case "ableton_on" :             rgb = "051406";			break;
		case "blue" :                 	rgb = "00057F";         break;
		case "blue2" :                  rgb = "00127F";         break;
		case "blue3" :                  rgb = "00307F";         break;
		case "blue_white" :             rgb = "0A347F";			break;
		case "green" :                  rgb = "003500";         break;
		case "green2" :                 rgb = "003E0E";         break;
		case "lime" :                   rgb = "174406";         break;
		case "teal" : 	                rgb = "00402A";         break;
		case "red" :                    rgb = "7F0000";         break;
		case "red2" :                   rgb = "7F0A0B";         break;
		case "magenta" :                rgb = "5B003B";         break;
		case "magenta2" :               rgb = "7F117F";         break;
		case "orange" :                 rgb = "7F0B00";         break;
		case "amber" :                  rgb = "7F2300";         break;
		case "yellow" :                 rgb = "7F4C00";         break;
		case "purple" :                 rgb = "200049";         break;
		case "lavender" :               rgb = "200049";         break;     // same as purple
		case "pink" :                   rgb = "7F487F";         break;
		case "white" :	          		rgb = "7F7F7F";         break;


		default:
			break;
		}

		return rgb;
	}


	/**
	 * Returns six values in the order red, green and blue off, then red, green and blue on. Inputs
	 * shorter than six digits are left-padded with zeros.
	 */
	static public int[] translateRgbToBytes(String  off_color, String on_color) {
		int redOff = 0, greenOff = 0, blueOff = 0;
		int redOn = 0, greenOn = 0, blueOn = 0;
		double scale = -1;

		while( on_color.length() < 6 ) on_color = "0" + on_color;
		while( off_color.length() < 6 ) off_color = "0" + off_color;

		redOn = Integer.parseInt(on_color.substring( 0, 2 ), 16);
		greenOn = Integer.parseInt(on_color.substring( 2, 4 ), 16);
		blueOn = Integer.parseInt(on_color.substring( 4, 6 ), 16);

		// When the brightest channel exceeds 127, all three are scaled by the same factor to keep
		// their ratios. For example, "c80064" gives scale 0.635, and blue becomes floor(100 ×
		// 0.635) = 63. An all-zero color divides by zero, giving Infinity, which fails < 1 and
		// leaves the zeros unchanged.
		scale = 127.0 / maxOfThree( redOn, greenOn, blueOn );
		
		if( scale < 1 ) {
			redOn = (int)Math.floor( redOn * scale );
			greenOn = (int)Math.floor( greenOn * scale );
			blueOn = (int)Math.floor( blueOn * scale );
		}
		
		redOff = Integer.parseInt(off_color.substring( 0, 2 ), 16);
		greenOff = Integer.parseInt(off_color.substring( 2, 4 ), 16);
		blueOff = Integer.parseInt(off_color.substring( 4, 6 ), 16);

		scale = 127.0 / maxOfThree( redOff, greenOff, blueOff );
		
		if( scale < 1 ) {
			redOff = (int)Math.floor( redOff * scale );
			greenOff = (int)Math.floor( greenOff * scale );
			blueOff = (int)Math.floor( blueOff * scale );
		}
		
		int[] ret_table = {redOff,greenOff,blueOff,redOn,greenOn,blueOn};

		return ret_table;
	}

    /**
     * Reduces any name to off, red, green, yellow or orange. An unmatched name returns "orange".
     */
    static public String normalizeColor(String c) {
        String color = "orange";

        // Substring tests run in order and later matches overwrite earlier ones, so "green" takes
        // priority. For example, "blue_white" contains "blue" and gives "yellow".
        if (c.indexOf("yellow") >= 0 || c.indexOf("blue") >= 0) {
            color = "yellow";
        }
        if (c.indexOf("red") >= 0 || c.indexOf("magenta") >= 0) {
            color = "red";
        }
        if (c.indexOf("orange") >= 0 || c.indexOf("amber") >= 0) {
            color = "orange";
        }
        if (c.indexOf("green") >= 0) {
            color = "green";
        }

        // Exact names are checked last, so they override every substring result above. For
        // example, "pink" would otherwise stay "orange".
        switch(c) {
            case "off":
                color = c;
                break;
            case "pink":
            case "rose":
                color = "red";
                break;
            case "teal":
            case "lime":
            case "white":
            case "purple":
            case "lavender":
                color = "yellow";
                break;
        }

        return color;
    }

    /**
     * Expects names already reduced by normalizeColor. The result is 0 when the on color is not
     * one of the four names, or when yellow is paired with an unlisted off color.
     */
    static public int lookupColorIndex(String offColor, String onColor) {
        int color = 0;

        if( onColor.equals("yellow") ) {
            if( offColor.equals("red") ) color = 1;
            else if( offColor.equals("green") ) color = 2;
            else if( offColor.equals("orange") ) color = 9;
        }
        else if( onColor.equals("green") ) {
            // With green, red or orange as the on color, an off color that is not listed keeps
            // this base index instead of 0.
            color = 3;
            if( offColor.equals("red") ) color = 4;
            else if( offColor.equals("yellow") ) color = 5;
            else if( offColor.equals("orange") ) color = 10;
        }
        else if( onColor.equals("red") ) {
            color = 6;
            if( offColor.equals("yellow") ) color = 8;
            else if( offColor.equals("green") ) color = 7;
            else if( offColor.equals("orange") ) color = 11;
        }
        else if( onColor.equals("orange") ) {
            color = 12;
            if( offColor.equals("red") ) color = 13;
            else if( offColor.equals("green") ) color = 14;
            else if( offColor.equals("yellow") ) color = 15;
        }

        return color;
    }
}
