/*
 * Holds text, a title, a type and a target id, and hands all four to the VoiceManager singleton to
 * speak when invoked.
 */
package com.pellavia.comm.utils

import unnamed.VoiceManager

class AndroidInterfaceOpenVoiceClosure(
    private val text: String,
    private val title: String,
    private val type: String,
    private val targetId: String
) : () -> Unit {
    override fun invoke() {
        VoiceManager.getInstance().speak(text, title, type, targetId)
    }
}
