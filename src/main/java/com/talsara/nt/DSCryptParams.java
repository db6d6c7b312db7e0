package com.talsara.nt;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Mutable parameter holder passed to the native encryption layer. Nearly every field is public and
 * has no default, so any field the caller leaves unset stays null or zero.
 */
public class DSCryptParams
{
	// 服务器参数
	public String sDrmServerIp;			// DRM服务器IP
	public int iDrmServerPort;			// DRM服务器端口

	// 公共参数
	public String sSourceFilePath;		// 源文件路径
	public String sDestFilePath;		// 目标文件路径
	public InputStream fInputStream;	// 输入流
	public OutputStream fOutputStream;	// 输出流
	/**
	 * The shown code never writes this field; only the four values in its existing comment are
	 * listed for it.
	 */
	public int iAclFlag;  				// 0 成功, 1:后台中断, 2:加密体, 3:解密体
	public String sFileSize;		    // 文件大小
	public int iDrmFlag;				// 0: 微软DRM , 1:DS DRM
	/**
	 * Kept apart from the private int iBlockSize further down; setting one leaves the other
	 * unchanged.
	 */
	public long lBlockSize;				// Byte
	
	// 加密请求参数
	public String sPropFile;			// 配置文件路径
	public String sConnectionString;	// 连接字符串
	public String sSQLStatement;		// Statement
	public String sCompanyKey;			// 公司密钥
	public String sGroupKey;			// 组密钥
	public int iNonuseCCF;				// 不使用CCF
	public int iModeUseKey;     	    // 0: 加密, 1:主键/裁剪键, 2:裁剪键
	public String sUserId;				// 用户ID
	public String sEnterpriseId;    	// 企业代码
	public String sEnterpriseName;		// 企业名称
	public String sCompanyId; 			// 公司代码
	public String sCompanyName;     	// 公司名称
	public String sDocId;		    	// 文件ID
	public String sDocTitle;	    	// 文件标题
	public String sDocGrade;		    // 文档密级	
	public String sDocGradeName;	    // 文档密级名称
	public String sDocExchangePolicy;	// 文档交换政策
	public String sDocOfflinePolicy;	// 文档离线政策
	public String sServerOrigin;		// 加密服务器IP
	public String sEncryptedBy;			// 加密人
	public String sFileName;			// 文件名
	public String sDocCreatorId; 		// 创建者代码
	public String sDocOwnerId;			// 文档所有者代码
	public String sDocDownloaderId;	    // 下载者代码
	public String sDocCipherMethod;    	// 加密方法
	public int iDocCipherKeySize;		// 加密键大小
	public String sMachineKey; 			// 机器键, 机器密钥, 加密密钥, MAC密钥
	public int iDocOpenCount;   		// 打开计数
	public int iDocPrintCount;	    	// 打印计数
	public int iCanSave;				// 文档可以保存
	public int iCanEdit;				// 文档可以编辑
	public int iClipboardOption;		// 剪贴板选项
	public int iVisiblePrint;			// 打印有效期
	public int iImageSafer;				// 打印使用中加密
	public String sDocValidPeriod;		// 文档有效期
	public int iDocOpenLog;     		// 日志记录打开
	public int iDocSaveLog;     		// 日志记录保存
	public int iDocPrintLog;    		// 记录日志打印
	/**
	 * Declared as a String despite its "i" prefix; the type follows the declaration, not the
	 * prefix.
	 */
	public String iDocLogServer;    	// 日志服务器
	public String sServerInfo_Log;		// 日志服务器信息
	public int iOnlineAclControl;		// 在线认证控制
	public int iOnlineCountControl;     // 控制在线打印计数
	public int iDocDelWhenExpired;      // 过期时删除文档
	public int iDocCanRedistribution; 	// 可否再分发
	public int iCanDecrypt; 			// 可否解密
	/**
	 * The long size is held apart from the String sFileSize, and neither is derived from the other
	 * here.
	 */
	public long lFileSize;              // 请求文件大小(LONG型)
	public String sDocType;    	        // 文件类型
	public String sDocExt;    	        // 文件扩展名
	public String sDocOrigin;	        ///< 加密记
	
	// 组织结构参数
	public String	sGroupId;				// 组ID
	public String	sGroupName;	    		// 组织名
	public String	sPositionId; 			// 位置代码
	public String	sPositionName;			// 位置名称
	public String	sUserName;				// 用户名称
	public String	sUserIp;				// 用户IP
	public String	sDeptID;   				// 部门代码
	public String	sDeptName;     			// 部门名称
	public String	sPositionLevel;			// 等级代码
	public String	sSecurityLevel;			// 等级代码
	public String	sSecurityLevelName;  	// 等级名称
	public String	sMultiUserID;			// 多个用户和多个部门
	public String	sMultiUserName;			// 多个用户名称和多个
	public String	sCreatorName;			//创建者名称
	public String	sPgCode;
    
    // 文件头参数
    public String sCipherBlockSize;		// 加密块大小              
    public String sPriPubKey;			// 私钥加密类型          
    public String sUsableAlways;		// 使用期间无限制          
    public String sValidPeriodType;	    // 使用期间的类型
    public String sFileVersion;         // 文件版本号
    public String sCreatorCompanyId;	// 创建者的公司ID
    public String sCreatorDeptId;	    // 创建者的部门ID
    public String sCreatorGroupId;	    // 创建者的小组ID
    public String sCreatorPositionId;	// 创建者的位置ID
    public String sHeaderUpdateTime;    // 认证服务器header更新时间
    public String sReserved01;     	    // 认证服务器文件头保留字段
    public String sReserved02;          // 认证服务器文件头保留字段
    public String sReserved03;		    // 认证服务器文件头保留字段
    public String sReserved04;		    // 认证服务器文件头保留字段
    public String sReserved05;		    // 认证服务器文件头保留字段
    
    // 请求参数
    public String sOrgRequestName;		// 请求者名字          
    public String sOrgRequestDept;			// 请求者部门          
    public String sOrgReason;		// 请求原因          
    public String sExpirationDate;	    // 过期时间
    /**
     * Per its existing comment, 0 means no expiry, so 0 must not be read as an unset value.
     */
    public String sValidPeriodStr;      // 文件有效期,单位是天 0表示永久
	
	// Reserved参数		
	public int iUnicodeType;			// 0 不存在, 1:little endian， 2:big endian   
	public String sDocumentKey;
	public String	sEncryptKey;			// 加密密钥
	public int iEncryptPrevCipher;      // 以前的cipher型
	public String sNetworkPath;				// 网络共享路径
	public String sNetworkAccount;			// 网络共享账号
	public String sNetworkPassword;			// 网络共享密码
	
	/**
	 * Protected accessors for sCipherBlockSize, which is also public, so callers can bypass them.
	 */
	protected String getStrCipherBlockSize() {return this.sCipherBlockSize;}
	protected void setStrCipherBlockSize(String strCipherBlockSize) {this.sCipherBlockSize = strCipherBlockSize;}
	/**
	 * Reads and writes the same field as the public sFileSize.
	 */
	protected String getStrFileSize() {return this.sFileSize;}
	protected void setStrFileSize(String strFileSize) {this.sFileSize = strFileSize;}

    
    /**
     * Both assigned names start null until a caller sets them.
     */
    public String sAssignedOrgFileName = null;
    public String sAssignedEncFileName = null;
    
    public int getiDrmFlag() { return iDrmFlag; }
    public void setiDrmFlag( int iDrmFlag ) { this.iDrmFlag = iDrmFlag; }
    
    /**
     * Starts at 0 and can be reached only through its getter and setter, unlike the public
     * lBlockSize.
     */
    private int             iBlockSize = 0;                 // public block size (단위 Byte)
    public int getiBlockSize() { return iBlockSize; }
    public void setiBlockSize( int iBlockSize ) { this.iBlockSize = iBlockSize; }  
    
    /**
     * Null until set; the getter and setter use a "Pstr" prefix that the field itself lacks.
     */
    private String          sDdsZipIp = null;               // DDSzip IP address
    public String getPstrDdsZipIp() { return sDdsZipIp; }
    public void setPstrDdsZipIp(String pstrDdsZipIp) { this.sDdsZipIp = pstrDdsZipIp; }
    
    /**
     * Starts at 0, meaning no port has been set.
     */
    private int             iDdsZipPort = 0;                // DDSzip Port
    public int getiDdsZipPort() { return iDdsZipPort; }    
    public void setiDdsZipPort( int iDdsZipPort ) { this.iDdsZipPort = iDdsZipPort; }
    
}
