/*
 * The three media kinds a picker can ask for: images, videos, or both.
 */
package com.pellavia.comm.utils

/**
 * 相册选择的媒体类型
 */
enum class PickerType {
    IMAGE, VIDEO, IMAGE_VIDEO
}
