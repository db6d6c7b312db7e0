package com.talsara.nt;

/**
 *	이 인터페이스는 암호화 구현과 관련한 함수를 정의한다.
 *         	
 */
public interface IDSCrypt
{
	/**
	 * The product constants pair a stream value ending in 0 with a file-path value ending in 1,
	 * one pair for each version, e.g. 3000 and 3001.
	 */
	public static int DS_NT					= 1000;
	public static int DS_UNIX				= 1001;
	
	public static int DS2_5_STREAM          = 2500;
	public static int DS2_5_FILEPATH        = 2501;
	
	public static int DS2_5_2010_STREAM     = 2510;
	public static int DS2_5_2010_FILEPATH   = 2511;
	
	public static int DS2_5_2010R2_STREAM   = 2520;
	public static int DS2_5_2010R2_FILEPATH = 2521;

	public static int DS3_0_STREAM          = 3000;
	public static int DS3_0_FILEPATH        = 3001;
	
	public static int DS3_1_STREAM          = 3100;
	public static int DS3_1_FILEPATH        = 3101;	

	public static int DS4_0_STREAM          = 4000;
	public static int DS4_0_FILEPATH        = 4001;	

	/**
	 * Operation types are 0 to 5. Even values are stream operations and odd values are file-path
	 * operations, e.g. OPR_DEC_FILEPATH = 3.
	 */
	public static int OPR_ENC_STREAM		= 0;
	public static int OPR_ENC_FILEPATH		= 1;
	public static int OPR_DEC_STREAM		= 2;
	public static int OPR_DEC_FILEPATH		= 3;

	public static int OPR_ENC_CHKSTREAM		= 4;
	public static int OPR_ENC_CHKFILEPATH	= 5;
	
	/**
	 * 암호화 함수<br>
	 * @return 처리결과 코드<br>
	 * <b><a href="ICode.html">ICode</a></b> interface 참조
	 */
	int iEncrypt();
	
	/**
	 * 복호화 함수<br>
	 * @return 처리결과 코드<br>
	 * <b><a href="ICode.html">ICode</a></b> interface 참조
	 */
	int iDecrypt();
	
	/**
	 * 암호화하고자 하는 정보가 현재 암호화된 문서에 대한 정보가 맞는지 검사하는 함수
	 * @return 처리결과 코드
	 */
	int iEncCheck();
	
	
	/**
	 * 암호화 하고자 하는 정보에 대한 유효성 검사를 하는 함수로서 사용자로부터 입력된 입력값에 대하여 
	 * 검증을 담당한다.
	 * @param pOperType 처리 유형 (OPR_*)
	 * @return 에러메시지 문자열<br>
	 * 아래의 문자열중 Return Code가 있으면 에러(실패)
	 * <b><a href="ICode.html">ICode</a></b> interface 참조
	 */
	String IsValidParams(int pOperType);
	
	/**
	 * 암호화를 하기 위하여 세팅한 Property값들을 Validation Check를 하기위하여 순서에 맞게 
	 * 재설정하는 함수로서 사용자로부터 입력된 값을 Mapping하고, 암호화를 하기위하여 
	 * Plain Data의 count값등을 Mapping하여 Validation Check에서 처리되어질 수 있도록 한다. 
	 * @param pOperType 처리 유형 (OPR_*)
	 * @return 에러메시지 문자열<br>
	 * 아래의 문자열중 Return Code가 있으면 에러(실패)
	 * <b><a href="ICode.html">ICode</a></b> interface 참조
	 * @see IsValidParams(int)
	 */
	String InitReqParams(int pOperType);
}
