/*
 * Runs native encryption, decryption and check operations behind the IDSCrypt contract, using the
 * parameter fields inherited from DSCryptParams. The static block loads the native library once,
 * and each public call returns the JNI-load code if loading failed or else defers to its native
 * counterpart. IsValidParams and InitReqParams sort operation codes by parity: even codes are
 * stream operations and odd ones are file-path operations.
 */
package com.talsara.nt;

import java.io.File;
import java.io.IOException;

public class WDSCryptAll extends DSCryptParams implements IDSCrypt, ICode
{
	public static boolean bDebug = false;
	private static boolean bLoaded = false;
	
    /**
     * A failure to load the library is caught and only printed, so the class still loads. The
     * calls then return RTN_E_JNI_LOAD.
     */
    static
    {
    	try 
    	{
    		System.loadLibrary("majniX");
    		bLoaded = true;
    	}
    	catch (Exception e) 
    	{
    		if (bDebug) System.out.println("Loadlibrary Failed! 1");
    		e.printStackTrace();
		}
    	catch (Error err) 
		{
    		if (bDebug) System.out.println("Loadlibrary Failed! 2");
    		err.printStackTrace();
		}
    	if (bDebug && bLoaded) System.out.println("Loadlibrary Succeeded!");
    }
    
    private native int iEncryptN();
    private native int iDecryptN();
    private native int iEncCheckN();
    
    public WDSCryptAll()
    {
    	sDrmServerIp = new String("");
    	iDrmServerPort = -1;
    }
    
    public int iEncrypt()
    {
		// Converts the string code to an int, so "51821" becomes 51821.
		if (!bLoaded)
			return Integer.parseInt(RTN_E_JNI_LOAD);
		int nRet = iEncryptN();
		
		if (bDebug)
			System.out.println("iEncryptN return " + nRet);
		
		return nRet;
    }
    
    public int iDecrypt()
    {
		if (!bLoaded)
			return Integer.parseInt(RTN_E_JNI_LOAD);
		int nRet = iDecryptN();
		
		if (bDebug)
			System.out.println("iDecrypt return " + nRet);
		return nRet;
    }
    
    public int iEncCheck()
    {
		if (!bLoaded)
			return Integer.parseInt(RTN_E_JNI_LOAD);
		int nRet = iEncCheckN();
		
		if (bDebug)
			System.out.println("iEncCheckN return " + nRet);
		return nRet;
    }
    
	public String IsValidParams(int pOperType)
	{
		// Even OPR_* codes (0, 2, 4) are stream variants; OPR_DEC_FILEPATH (3) gives false.
		boolean bStream = (pOperType % 2 == 0);
		// Check operations need neither a company key nor an output target.
		boolean bCheck = (pOperType == OPR_ENC_CHKSTREAM || pOperType == OPR_ENC_CHKFILEPATH);
		
		if (bStream && fInputStream == null)
			return RTN_E_INPUTSTREAM;
		if (sCompanyId == null || sCompanyId.isEmpty())
			return RTN_E_ARGUMENT;
		if (!bStream && (sSourceFilePath == null || sSourceFilePath.isEmpty()))
			return RTN_E_ARGUMENT;
		if (!bCheck && (sCompanyKey == null || sCompanyKey.isEmpty()))
			return RTN_E_ARGUMENT;
		// Stream operations need an output stream; file-path operations need a non-empty
		// destination path.
		if (!bCheck && (bStream ? fOutputStream == null : sDestFilePath == null || sDestFilePath.isEmpty()))
			return RTN_E_ARGUMENT;
		// A null result means the parameters passed; any failure comes back as an ICode string.
		return null;
	}

	public String InitReqParams(int pOperType)
	{
		if (pOperType % 2 == 0)
		{
			if (fInputStream == null)
				return RTN_E_INPUTSTREAM;
			try
			{
				// available() counts only the bytes readable without blocking, which may be fewer
				// than the whole stream.
				lFileSize = fInputStream.available();
			}
			catch (IOException e)
			{
				return RTN_E_INPUTSTREAM;
			}
		}
		else
		{
			// A null path becomes "" so isFile() fails and RTN_E_FILE is returned instead of a
			// NullPointerException.
			File fSource = new File(sSourceFilePath == null ? "" : sSourceFilePath);
			if (!fSource.isFile())
				return RTN_E_FILE;
			lFileSize = fSource.length();
		}
		sFileSize = String.valueOf(lFileSize);
		return null;
	}
	
}
