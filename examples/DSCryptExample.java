import com.talsara.nt.IDSCrypt;
import com.talsara.nt.WDSCryptAll;

/**
 * Encrypts, decrypts or checks one file through WDSCryptAll, as a caller does, and prints the
 * result code. Run it in the JDK's source-file mode after the build:
 * java -Djava.library.path=target -cp target/classes examples/DSCryptExample.java enc|dec|check COMPANY_ID COMPANY_KEY SOURCE [DEST]
 */
public class DSCryptExample
{
	public static void main(String[] args)
	{
		// A missing or unknown verb becomes -1, so the usage check below rejects it.
		int iOperType = args.length == 0 ? -1
			: args[0].equals("enc") ? IDSCrypt.OPR_ENC_FILEPATH
			: args[0].equals("dec") ? IDSCrypt.OPR_DEC_FILEPATH
			: args[0].equals("check") ? IDSCrypt.OPR_ENC_CHKFILEPATH : -1;
		if (iOperType < 0 || args.length < 4 || args.length > 5)
		{
			System.out.println("usage: DSCryptExample enc|dec|check COMPANY_ID COMPANY_KEY SOURCE [DEST]");
			System.exit(2);
		}
		
		WDSCryptAll crypt = new WDSCryptAll();
		crypt.sCompanyId = args[1];
		crypt.sCompanyKey = args[2];
		crypt.sSourceFilePath = args[3];
		// DEST is optional and stays null when omitted, as check runs without one.
		crypt.sDestFilePath = args.length > 4 ? args[4] : null;
		
		String sCode = crypt.InitReqParams(iOperType);
		// Validation runs only if InitReqParams returned null, so the first error code wins.
		if (sCode == null)
			sCode = crypt.IsValidParams(iOperType);
		if (sCode != null)
		{
			System.out.println("invalid parameters: " + sCode);
			System.exit(1);
		}
		
		// Only enc and dec reach here explicitly; the usage check leaves check as the one other
		// value.
		int nRet = iOperType == IDSCrypt.OPR_ENC_FILEPATH ? crypt.iEncrypt()
			: iOperType == IDSCrypt.OPR_DEC_FILEPATH ? crypt.iDecrypt() : crypt.iEncCheck();
		System.out.println(args[0] + ": " + nRet);
		// Exit code 0 only when the call returned 0.
		System.exit(nRet == 0 ? 0 : 1);
	}
}
