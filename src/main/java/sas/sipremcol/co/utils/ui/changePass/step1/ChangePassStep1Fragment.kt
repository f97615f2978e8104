/*
 * First step of the change-password dialog. The fragment inflates its own layout, and the Next
 * button either marks the user field as required or stores the trimmed user in the dialog's shared
 * preferences and then sends ACTION_CHANGE_TO_STEP_2 as a local broadcast. The preference is
 * written before the broadcast, and apply updates the in-memory preferences at once, so a receiver
 * in the same process already sees the user when it handles the broadcast.
 */
package sas.sipremcol.co.utils.ui.changePass.step1

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import sas.sipremcol.co.feature.base.R
import sas.sipremcol.co.utils.ui.changePass.ChangePassDialog

/**
 * Asks the user whose password changes, stores it for step 2 and tells the dialog to move on.
 */
class ChangePassStep1Fragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_change_pass_step1, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val textInputUser = view.findViewById<TextInputEditText>(R.id.textInputEditText_user)
        view.findViewById<MaterialButton>(R.id.materialButton_next).setOnClickListener {
            // Trimmed, so "  ana " is stored as "ana" and a field of only spaces counts as empty.
            val user = textInputUser.text.toString().trim()
            if (user.isEmpty()) {
                // On empty input nothing is stored and no broadcast is sent; the dialog stays on
                // step 1 with the error shown.
                textInputUser.error = "este campo es obligatorio"
                textInputUser.requestFocus()
                return@setOnClickListener
            }
            requireActivity().getSharedPreferences(ChangePassDialog.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
                .edit().putString(ChangePassDialog.SHARED_KEY_USER, user).apply()
            LocalBroadcastManager.getInstance(requireContext())
                .sendBroadcast(Intent(ChangePassDialog.ACTION_CHANGE_TO_STEP_2))
        }
    }

    companion object {
        /** Step 1 needs no server; url is the dialog's, used by step 2. */
        @JvmStatic
        fun newInstance(url: String) = ChangePassStep1Fragment()
    }
}
