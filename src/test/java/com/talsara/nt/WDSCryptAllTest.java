/*
 * Tests drive WDSCryptAll two ways: through file paths and through in-memory streams. They
 * round-trip encryption and decryption, check an encrypted file, and match failures to ICode
 * return codes. They also exercise the two-step setup of InitReqParams then IsValidParams. Each
 * test builds fresh instances through newCrypt with the fixed key "key". Inputs go into a
 * TemporaryFolder that the rule clears after each test.
 */
package com.talsara.nt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WDSCryptAllTest
{
	private static final byte[] PLAIN = "a plain document\n".getBytes(StandardCharsets.UTF_8);

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Passing null source and dest leaves the instance for the caller to switch to stream mode by
	 * setting fInputStream and fOutputStream.
	 */
	private WDSCryptAll newCrypt(String sCompanyId, String sSource, String sDest)
	{
		WDSCryptAll crypt = new WDSCryptAll();
		crypt.sCompanyId = sCompanyId;
		crypt.sCompanyKey = "key";
		crypt.sSourceFilePath = sSource;
		crypt.sDestFilePath = sDest;
		return crypt;
	}

	private String plainFile() throws Exception
	{
		File file = tmp.newFile();
		Files.write(file.toPath(), PLAIN);
		return file.getPath();
	}

	/**
	 * Asserts that encryption under C01 succeeds, so any test built on it fails here first if
	 * encryption breaks. The fixed name enc.bin means a second call within one test overwrites the
	 * first result.
	 */
	private String encryptedFile() throws Exception
	{
		String sDest = tmp.getRoot() + "/enc.bin";
		assertEquals(0, newCrypt("C01", plainFile(), sDest).iEncrypt());
		return sDest;
	}

	@Test
	public void encryptsAndDecryptsFile() throws Exception
	{
		String sEnc = encryptedFile();
		String sDec = tmp.getRoot() + "/dec.txt";
		// The ciphertext must differ from the plaintext, which rules out a plain copy passing the
		// round trip.
		assertFalse(Arrays.equals(PLAIN, Files.readAllBytes(new File(sEnc).toPath())));
		assertEquals(0, newCrypt("C01", sEnc, sDec).iDecrypt());
		assertArrayEquals(PLAIN, Files.readAllBytes(new File(sDec).toPath()));
	}

	@Test
	public void encryptsAndDecryptsStream()
	{
		WDSCryptAll crypt = newCrypt("C01", null, null);
		ByteArrayOutputStream fEnc = new ByteArrayOutputStream();
		crypt.fInputStream = new ByteArrayInputStream(PLAIN);
		crypt.fOutputStream = fEnc;
		assertEquals(0, crypt.iEncrypt());
		assertFalse(Arrays.equals(PLAIN, fEnc.toByteArray()));

		ByteArrayOutputStream fDec = new ByteArrayOutputStream();
		// The same instance is reused for decryption, so both streams are replaced, since the
		// first input stream is already drained.
		crypt.fInputStream = new ByteArrayInputStream(fEnc.toByteArray());
		crypt.fOutputStream = fDec;
		assertEquals(0, crypt.iDecrypt());
		assertArrayEquals(PLAIN, fDec.toByteArray());
	}

	@Test
	public void checksEncryptedFile() throws Exception
	{
		assertEquals(0, newCrypt("C01", encryptedFile(), null).iEncCheck());
	}

	@Test
	public void returnsErrorCodes() throws Exception
	{
		String sDest = tmp.getRoot() + "/out";
		// ICode holds codes as Strings while iEncrypt and its siblings return ints, hence
		// parseInt. Decrypting an unencrypted file gives FILE_NORMAL, and checking a C01 file as
		// C02 gives COMPANY_DISMATCH.
		assertEquals(Integer.parseInt(ICode.RTN_EC_FILE_NORMAL), newCrypt("C01", plainFile(), sDest).iDecrypt());
		assertEquals(Integer.parseInt(ICode.RTN_EC_COMPANY_DISMATCH), newCrypt("C02", encryptedFile(), null).iEncCheck());
		assertEquals(Integer.parseInt(ICode.RTN_EC_FILE_OPEN), newCrypt("C01", tmp.getRoot() + "/missing", sDest).iEncrypt());
		WDSCryptAll crypt = newCrypt("C01", plainFile(), sDest);
		// An empty key is rejected as an argument error even though both paths are valid.
		crypt.sCompanyKey = "";
		assertEquals(Integer.parseInt(ICode.RTN_E_ARGUMENT), crypt.iEncrypt());
	}

	@Test
	public void initsAndValidatesParams() throws Exception
	{
		WDSCryptAll crypt = newCrypt("C01", plainFile(), tmp.getRoot() + "/out");
		assertNull(crypt.InitReqParams(IDSCrypt.OPR_ENC_FILEPATH));
		// For a path, lFileSize is set from the source file. For a stream it comes from the
		// stream, so PLAIN gives 17 in both cases.
		assertEquals(PLAIN.length, crypt.lFileSize);
		assertNull(crypt.IsValidParams(IDSCrypt.OPR_ENC_FILEPATH));

		WDSCryptAll stream = newCrypt("C01", null, null);
		stream.fInputStream = new ByteArrayInputStream(PLAIN);
		stream.fOutputStream = new ByteArrayOutputStream();
		assertNull(stream.InitReqParams(IDSCrypt.OPR_DEC_STREAM));
		assertEquals(PLAIN.length, stream.lFileSize);
		assertNull(stream.IsValidParams(IDSCrypt.OPR_DEC_STREAM));

		crypt.sSourceFilePath = tmp.getRoot() + "/missing";
		// InitReqParams reports failures as code Strings, not ints.
		assertEquals(ICode.RTN_E_FILE, crypt.InitReqParams(IDSCrypt.OPR_DEC_FILEPATH));
		crypt.sCompanyKey = "";
		assertEquals(ICode.RTN_E_ARGUMENT, crypt.IsValidParams(IDSCrypt.OPR_DEC_FILEPATH));
		// The check operation accepts the empty key and missing file that decryption rejected just
		// above.
		assertNull(crypt.IsValidParams(IDSCrypt.OPR_ENC_CHKFILEPATH));
		assertEquals(ICode.RTN_E_INPUTSTREAM, new WDSCryptAll().IsValidParams(IDSCrypt.OPR_ENC_CHKSTREAM));
	}
}
