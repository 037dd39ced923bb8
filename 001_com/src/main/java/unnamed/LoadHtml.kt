package unnamed

import com.just.agentweb.AgentWeb

/**
 * 直接加载一段 HTML（读报文章正文）
 */
fun AgentWeb.loadHtml(html: String) = urlLoader.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
