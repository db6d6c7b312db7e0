/*
 * Stand-in for the vendor's native engine majniX, which can't be had. It protects nothing: the
 * body is only XORed with sCompanyKey, so that WDSCryptAll can load a library and its callers run.
 *
 * An encrypted document is MAGIC, sCompanyId and a 0 byte, then the body with each byte XORed
 * with the bytes of sCompanyKey in turn. All parameters are read from the fields of the Java
 * object; the results are ICode's codes as ints.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define RTN_SUCCESS				0
#define RTN_E_ARGUMENT			51901
#define RTN_EC_FILE_OPEN		52401
#define RTN_EC_FILE_READ		52403
#define RTN_EC_FILE_WRITE		52404
#define RTN_EC_FILE_NORMAL		52407
#define RTN_EC_COMPANY_DISMATCH	52905

#define OP_ENC	0
#define OP_DEC	1
#define OP_CHK	2

#define MAGIC		"MAJNIX01"
#define BUF_SIZE	4096

/* One side of a call: a file, or a Java stream called through read or write. */
typedef struct
{
	JNIEnv *env;
	FILE *pFile;
	jobject oStream;
	jmethodID mMethod;
	jbyteArray aBuf;
} Io;

static jobject getField(JNIEnv *env, jobject obj, const char *sName, const char *sType)
{
	return (*env)->GetObjectField(env, obj,
		(*env)->GetFieldID(env, (*env)->GetObjectClass(env, obj), sName, sType));
}

/* A copy of a String field, or NULL when it is null or empty. */
static char *getStr(JNIEnv *env, jobject obj, const char *sName)
{
	jstring jValue = getField(env, obj, sName, "Ljava/lang/String;");
	char *sValue = NULL;

	if (jValue != NULL && (*env)->GetStringUTFLength(env, jValue) > 0)
	{
		const char *sChars = (*env)->GetStringUTFChars(env, jValue, NULL);
		sValue = strdup(sChars);
		(*env)->ReleaseStringUTFChars(env, jValue, sChars);
	}
	return sValue;
}

static void openStream(Io *pIo, jobject oStream, const char *sMethod, const char *sSig)
{
	JNIEnv *env = pIo->env;

	pIo->oStream = oStream;
	pIo->mMethod = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, oStream), sMethod, sSig);
	pIo->aBuf = (*env)->NewByteArray(env, BUF_SIZE);
}

/* Reads up to iLen bytes, fewer only at the end; returns the count, or -1 on failure. */
static int ioRead(Io *pIo, char *pBuf, int iLen)
{
	JNIEnv *env = pIo->env;
	int iDone = 0;

	if (pIo->pFile != NULL)
	{
		iDone = fread(pBuf, 1, iLen, pIo->pFile);
		return ferror(pIo->pFile) ? -1 : iDone;
	}
	while (iDone < iLen)
	{
		jint iRead = (*env)->CallIntMethod(env, pIo->oStream, pIo->mMethod, pIo->aBuf, 0,
			(jint)(iLen - iDone));

		if ((*env)->ExceptionCheck(env))
		{
			(*env)->ExceptionClear(env);
			return -1;
		}
		if (iRead <= 0)
			break;
		(*env)->GetByteArrayRegion(env, pIo->aBuf, 0, iRead, (jbyte *)pBuf + iDone);
		iDone += iRead;
	}
	return iDone;
}

/* Writes iLen bytes; returns 0, or -1 on failure. */
static int ioWrite(Io *pIo, const char *pBuf, int iLen)
{
	JNIEnv *env = pIo->env;

	if (pIo->pFile != NULL)
		return fwrite(pBuf, 1, iLen, pIo->pFile) == (size_t)iLen ? 0 : -1;
	(*env)->SetByteArrayRegion(env, pIo->aBuf, 0, iLen, (const jbyte *)pBuf);
	(*env)->CallVoidMethod(env, pIo->oStream, pIo->mMethod, pIo->aBuf, 0, (jint)iLen);
	if ((*env)->ExceptionCheck(env))
	{
		(*env)->ExceptionClear(env);
		return -1;
	}
	return 0;
}

/* Reads the header and tells whether it is one for sCompanyId. */
static int checkHeader(Io *pIn, const char *sCompanyId)
{
	int iMagic = strlen(MAGIC);
	int iId = strlen(sCompanyId) + 1;
	char *sBuf = malloc(iId > iMagic ? iId : iMagic);
	int iRead = ioRead(pIn, sBuf, iMagic);
	int iRet = RTN_SUCCESS;

	if (iRead < 0)
		iRet = RTN_EC_FILE_READ;
	else if (iRead < iMagic || memcmp(sBuf, MAGIC, iMagic) != 0)
		iRet = RTN_EC_FILE_NORMAL;
	else if ((iRead = ioRead(pIn, sBuf, iId)) < 0)
		iRet = RTN_EC_FILE_READ;
	else if (iRead < iId || memcmp(sBuf, sCompanyId, iId) != 0)
		iRet = RTN_EC_COMPANY_DISMATCH;
	free(sBuf);
	return iRet;
}

/* Writes the header for encrypt, then the rest of pIn XORed with sKey. */
static int transform(Io *pIn, Io *pOut, int iOp, const char *sCompanyId, const char *sKey)
{
	char sBuf[BUF_SIZE];
	int iKey = strlen(sKey);
	long lPos = 0;
	int iRead, i;

	if (iOp == OP_ENC && (ioWrite(pOut, MAGIC, strlen(MAGIC)) != 0
		|| ioWrite(pOut, sCompanyId, strlen(sCompanyId) + 1) != 0))
		return RTN_EC_FILE_WRITE;
	while ((iRead = ioRead(pIn, sBuf, BUF_SIZE)) > 0)
	{
		for (i = 0; i < iRead; i++, lPos++)
			sBuf[i] ^= sKey[lPos % iKey];
		if (ioWrite(pOut, sBuf, iRead) != 0)
			return RTN_EC_FILE_WRITE;
	}
	return iRead < 0 ? RTN_EC_FILE_READ : RTN_SUCCESS;
}

static jint run(JNIEnv *env, jobject obj, int iOp)
{
	char *sCompanyId = getStr(env, obj, "sCompanyId");
	char *sCompanyKey = getStr(env, obj, "sCompanyKey");
	char *sSource = getStr(env, obj, "sSourceFilePath");
	char *sDest = getStr(env, obj, "sDestFilePath");
	jobject oIn = getField(env, obj, "fInputStream", "Ljava/io/InputStream;");
	jobject oOut = getField(env, obj, "fOutputStream", "Ljava/io/OutputStream;");
	Io in = { env }, out = { env };
	int iRet = RTN_SUCCESS;

	if (sCompanyId == NULL || (iOp != OP_CHK && (sCompanyKey == NULL
		|| (oIn != NULL ? oOut == NULL : sDest == NULL))) || (oIn == NULL && sSource == NULL))
		iRet = RTN_E_ARGUMENT;
	else if (oIn != NULL)
		openStream(&in, oIn, "read", "([BII)I");
	else if ((in.pFile = fopen(sSource, "rb")) == NULL)
		iRet = RTN_EC_FILE_OPEN;

	if (iRet == RTN_SUCCESS && iOp != OP_ENC)
		iRet = checkHeader(&in, sCompanyId);
	if (iRet == RTN_SUCCESS && iOp != OP_CHK)
	{
		if (oIn != NULL)
			openStream(&out, oOut, "write", "([BII)V");
		else if ((out.pFile = fopen(sDest, "wb")) == NULL)
			iRet = RTN_EC_FILE_WRITE;
		if (iRet == RTN_SUCCESS)
			iRet = transform(&in, &out, iOp, sCompanyId, sCompanyKey);
		if (out.pFile != NULL && fclose(out.pFile) != 0 && iRet == RTN_SUCCESS)
			iRet = RTN_EC_FILE_WRITE;
	}

	if (in.pFile != NULL)
		fclose(in.pFile);
	free(sCompanyId);
	free(sCompanyKey);
	free(sSource);
	free(sDest);
	return iRet;
}

JNIEXPORT jint JNICALL Java_com_talsara_nt_WDSCryptAll_iEncryptN(JNIEnv *env, jobject obj)
{
	return run(env, obj, OP_ENC);
}

JNIEXPORT jint JNICALL Java_com_talsara_nt_WDSCryptAll_iDecryptN(JNIEnv *env, jobject obj)
{
	return run(env, obj, OP_DEC);
}

JNIEXPORT jint JNICALL Java_com_talsara_nt_WDSCryptAll_iEncCheckN(JNIEnv *env, jobject obj)
{
	return run(env, obj, OP_CHK);
}
