/*
 * Maps each kind of permission request to the system permission strings it needs.
 */
package com.pellavia.comm.utils

import android.Manifest
import android.os.Build

/**
 * 权限申请的种类及对应的系统权限
 */
enum class PermissionType(val permissions: Array<String>) {
    SCAN(arrayOf(Manifest.permission.CAMERA)),
    LOCATION(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)),
    CAMERA(arrayOf(Manifest.permission.CAMERA)),
    /**
     * From API 33 on, image access asks for READ_MEDIA_IMAGES, and older versions ask for the
     * storage permissions. The version is checked once, when the enum class loads.
     */
    IMAGE(
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    ),
    STORAGE(
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    )
}
