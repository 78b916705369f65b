package com.solririx.vizlite.utils;

import android.util.Log;

public class HTMLEntityCodeDecoder
{
	// 1. HTML character entity codes look like &#169; 
	// 2. In HTML, character encoding is UTF-8.
	// This helper class decodes all of these in a string and replaces them with their correct UTF-8 value characters.
	// Example Input: "Copyright &#169; " ==> Output from helper class: "Copyright \u00a9 "

	// NOTE: A state tracking mechanism is used so the input is scanned in a single pass
	

	// NOTIONS
	//--------
	enum ParsingStates
	{
		NotAnHTMLEntityCode, 				// 1st state
		Start1OfEntityCodeFound, 			// 2nd state
		Start2OfEntityCodeFound 			// 3rd state
	}
	
	/**
	 * State carries between characters, and strippedString is never cleared, so CommonHelpers
	 * builds a new decoder for each message.
	 */
	private ParsingStates state = ParsingStates.NotAnHTMLEntityCode;
	private String strippedString = "";  
	private String parsedString = "";	// The accumulator for the buffer
	
	private char UTF8CharValue=0x00;	// If the Char code is valid then this will contain the value
	private char ch;					// The character being processed currently

	
	/**
	 * Example: "&#169;" reaches the third state with value 169, so ';' emits U+00A9. In "a&b", the
	 * 'b' breaks the sequence and "&b" is copied unchanged.
	 */
	public String replaceHTMLEntityCodes(String str)
	{
		// Cycle through all the characters in the input string str and decipher which ones are html entity codes, 
		//		then convert all the found ones to their proper UTF-8 character values 
		
		for (int i=0; i<str.length(); i++)
		{
			ch = str.charAt(i);
			parsedString += ch; // Characters of the sequence currently being parsed
			
			switch (ch)
			{
				case '&':
					if (state == ParsingStates.NotAnHTMLEntityCode)
					{
						state = ParsingStates.Start1OfEntityCodeFound;
					}
					else
					{
						// A second '&' before '#' writes the pending text out literally and starts
						// over in the plain state.
						strippedString += parsedString;
						resetParsingValues();
					}
					break;
					
				case '#':
					{
						if (state == ParsingStates.Start1OfEntityCodeFound)
						{
							state = ParsingStates.Start2OfEntityCodeFound;
						}
						else
						{
							strippedString += parsedString;
							resetParsingValues();
						}
					}
					break;
					
				case ';':
				{
					if (state == ParsingStates.Start2OfEntityCodeFound)
					{
						strippedString += String.valueOf(UTF8CharValue);
						Log.v("HTML", parsedString +  "as a utf-8 character: " + String.valueOf(UTF8CharValue));
					}
					else
					{
						strippedString += parsedString;
					}
					resetParsingValues();
				}
				break;
				
				default:
				{
					// Only decimal digits make up the code; any other character, such as the 'x'
					// of a hexadecimal entity, copies the text unchanged.
					if (state == ParsingStates.Start2OfEntityCodeFound && ch >= '0' && ch <= '9')
					{
						UTF8CharValue = (char) (UTF8CharValue * 10);
						UTF8CharValue = (char) (UTF8CharValue + ch - '0');
						
						// This caps the code at four digits: in "&#10000;" the fifth digit makes
						// 10000, so the text is copied unchanged.
						if (UTF8CharValue > 9999)
						{
							// Error...
							strippedString += parsedString;
							resetParsingValues();
						}
					}
					else
					{
						strippedString += parsedString;
						resetParsingValues();
					}
				}
				break;
			}
		}

		// Keep any unfinished sequence left at the end of the input
		strippedString += parsedString;
		resetParsingValues();

		return strippedString;
	}
	
	private void resetParsingValues()
	{
		UTF8CharValue = 0x00;
		state = ParsingStates.NotAnHTMLEntityCode;
		parsedString = "";
	}	
}
