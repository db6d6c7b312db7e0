package com.talsara.nt;

/**
 * Result codes are five-digit strings. Group 51xxx holds general, communication, JNI and argument
 * errors, and 52xxx holds server setting, DB, file and internal errors.
 */
public interface ICode
{
	// return code
	String RTN_SUCCESS 	        = new String("00000");	// 成功
	String RTN_FAILED 		    = new String("51100");	// 失败
	// DB Connect
	String RTN_E_CONNECTION	    = new String("51101");	// 数据库连接失败,错误
	String RTN_E_SOCKET	        = new String("51114");	// 通信错误(到服务器)
	String RTN_E_DATA_SEND	    = new String("51115");	// 数据发送错误
	String RTN_E_DATA_RECEIVE	= new String("51116");	// 数据接收错误
	/**
	 * Codes inside a group are not contiguous (51117, then 51210), so do not treat ranges as a
	 * sequence.
	 */
	String RTN_E_PACKET	        = new String("51117");	// 数据 Packet Control 不能
	
	String RTN_E_NO_DATA	    = new String("51210");	// 未搜索到信息
	// for Java
	String RTN_E_JNI_LOAD	    = new String("51821");	// JNI 加载失败
	String RTN_E_JNI_COM	    = new String("51822");	// 系统分组 JNI 接口失败
	String RTN_E_FILE       	= new String("51823");	// 系统分组 字符串转换实体文件实例化, 
	
	// 文件输入参数
	String RTN_E_ARGUMENT 	    = new String("51901");	// 系统参数错误
	String RTN_E_FILE_EXT	    = new String("51904");	// 支持的文件扩展名必须判断 
	String RTN_E_INPUTSTREAM	= new String("51905");	// Inputstream 体
	String RTN_E_STREAM_LEN	    = new String("51906");	// 流大

	// 服务配置文件中设置错误
	String RTN_EC_FAIL 	        = new String("52100");	// 失败
	String RTN_EC_HOST	        = new String("52114");	// 没有设置服务器名
	String RTN_EC_SIZE	        = new String("52118");	// 请求文件大小小于初始大小
	String RTN_EC_HEADER	    = new String("52119");	// 认证服务器返回的认证头不匹配
	String RTN_EC_SIGNAL	    = new String("52120");	// Signal 错误
	// 数据库
	String RTN_EC_DB_OPNE	    = new String("52201");	// DB连接
	String RTN_EC_DB_SELECT	    = new String("52202");	// 数据
	String RTN_EC_DB_RESULT	    = new String("52203");	// 数据库结果数据搜索
	String RTN_EC_DB_INSERT	    = new String("52204");	// DB插入
	String RTN_EC_DB_CLOSE	    = new String("52205");	// 数据库的错误历史记录关闭
	String RTN_EC_GROUP_POLICY	= new String("52206");	// Group Key到组织政策匹配错误
	// 入口错误
	String RTN_EC_DOCLEVEL_SET	= new String("52301");	// 错误文件等
	String RTN_EC_DOCKEY_GENERATE	= new String("52302");	// 密钥生成错误
	String RTN_EC_DOC_ENCRYPTION = new String("52303");	// 文档加密错误(进口)
	String RTN_EC_DOC_DECRYPTION = new String("52304");	// 文档解密错误(出口)
	String RTN_EC_BASE64_ENCODE = new String("52305");	// BASE64编码错误
	String RTN_EC_URL_ENCODE    = new String("52306");	// URL编码错误
	String RTN_EC_FILE_HEADER   = new String("52307");	// 文件头错误
	String RTN_EC_COMPANY_ID    = new String("52308");	// 错误的公司代码
	// 文件 I/O
	String RTN_EC_FILE_OPEN	    = new String("52401");	// 打开文档错误
	String RTN_EC_FILE_SAVE	    = new String("52402");	// 文件保存错
	String RTN_EC_FILE_READ	    = new String("52403");	// 文档阅读错误
	String RTN_EC_FILE_WRITE	= new String("52404");	// 文件写入错误
	String RTN_EC_FILE_SIZE	    = new String("52405");	// 文件大小错
	String RTN_EC_FILE_SEEK	    = new String("52406");	// SEEK文件错误
	String RTN_EC_FILE_NORMAL   = new String("52407");	// 错误的文件类型
	String RTN_EC_FILE_NAME     = new String("52411");	// 文件名太长
	// CCF
	String RTN_EC_BASE_POLICY	= new String("52700");	// 到 CCF 编辑基本值无效
	/**
	 * The 52700 block is kept separate from file I/O errors in 524xx; a new CCF code belongs in
	 * 527xx.
	 */
	String RTN_EC_BASE_HEADER	= new String("52701");	// CCF文件头信息中2个是错误相匹配的
	// Reserved 
	String RTN_EC_PROPERTY	    = new String("52812");	// RESERVED 解析
	String RTN_EC_ENC_KEY	    = new String("52814");	// 错误或不正确的 RESERVED 加密密钥 DATA
	// 内部
	String RTN_EC_MEM_ALLOC	    = new String("52902");	// 内存分配
	String RTN_EC_STRING_COMPARE= new String("52903");	// 字符串比较
	String RTN_EC_DEFAULT_ACL   = new String("52904");	// DEFAULT ACL 体
	String RTN_EC_COMPANY_DISMATCH    = new String("52905");	// 错误如实公司代码匹
	String RTN_EC_STRING_DISMATCH     = new String("52906");	// 字符串不匹配
	String RTN_EC_BASE64_ENC    = new String("52907");	// 错误的数据编码为 BASE64
	String RTN_EC_BASE64_DEC    = new String("52908");	// BASE64数据解码错误
}
