/*
 * Encrypts text with AES under a key derived once from AppJni.getCryptKey(), and returns Base64
 * without line breaks.
 */
package com.pellavia.comm.works

import android.util.Base64
import com.pellavia.comm.app.AppJni
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 账号、密码等提交前加密：AES（密钥取 AppJni.getCryptKey() 的 MD5），结果 Base64
 */
class Encryptor private constructor() {
    /**
     * The 16-byte MD5 digest gives a 128-bit key.
     */
    private val key = SecretKeySpec(MessageDigest.getInstance("MD5").digest(AppJni.getCryptKey().toByteArray()), "AES")

    fun encrypt(text: String): String {
        // A new Cipher on each call, since Cipher objects hold state.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }

    companion object {
        val instance by lazy { Encryptor() }
    }
}
