/** 网页页面（根包名下的同一接口）：getTargetId() 给出内容 id 与地址 */
typealias WebPageHost = unnamed.TargetIdHolder
