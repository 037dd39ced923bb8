/*
 * Two more names for PermissionProxy; neither adds any behavior.
 */
package unnamed

/**
 * 权限申请（同 PermissionProxy）
 */
typealias PermissionRequest = PermissionProxy

typealias PermissionRequester = PermissionProxy
