/*
 * Runs the second step of a password change: the user types a new password twice, and a matching,
 * non-empty entry is sent with a code kept in shared preferences to a service built from the URL
 * in the fragment arguments. newInstance stores that URL and onCreate reads it back. onViewCreated
 * then sets up preferences and the progress dialog, binds the views and wires the finish button,
 * in that order, since the click listener uses all three. A reply whose message is "ok_pass"
 * blanks the stored values and closes the activity; any other outcome dismisses the dialog and
 * shows a toast.
 */
package sas.sipremcol.co.utils.ui.changePass.step2

import android.app.ProgressDialog
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import sas.sipremcol.co.feature.base.R
import sas.sipremcol.co.feature.base.databinding.FragmentChangePassStep2Binding
import sas.sipremcol.co.utils.data.remote.service.ChangePassService
import sas.sipremcol.co.utils.data.retrofit.ApiResult
import sas.sipremcol.co.utils.util.RetrofitUtils

class ChangePassStep2Fragment : Fragment() {
    private var _binding: FragmentChangePassStep2Binding? = null
    /**
     * Throws if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    //vars
    private var url: String = ""

    //init
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var progressDialog: ProgressDialog
    private lateinit var textInputPassword: TextInputEditText
    private lateinit var textInputPasswordRepeat: TextInputEditText
    private lateinit var materialButtonFinish: MaterialButton

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With no arguments or no ARG_URL entry, url stays an empty string.
            url = it.getString(ARG_URL).orEmpty()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePassStep2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An exception in any setup step shows a toast and finishes the host activity, so the
        // screen is not left half set up.
        try {
            initializeBaseInformation()
            instanceObjects()
            instanceListeners()
            loadInformation()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                requireContext(),
                "Hubo un problema al procesar la información",
                Toast.LENGTH_SHORT
            ).show()
            requireActivity().finish()
        }
    }

    private fun initializeBaseInformation() {
        sharedPreferences =
            requireActivity().getSharedPreferences("change_password", Context.MODE_PRIVATE)
        progressDialog = ProgressDialog(requireContext())
        // Not cancelable, so the user cannot close it while the request runs; only the non-success
        // branches below dismiss it, while success finishes the activity instead.
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Procesando información, espere un momento por favor...")
    }

    private fun instanceObjects() {
        // requireView throws before the view exists, so this lookup only works from onViewCreated
        // or later.
        textInputPassword = requireView().findViewById(R.id.textInputEditText_password)
        textInputPasswordRepeat = requireView().findViewById(R.id.textInputEditText_passwordRepeat)
        materialButtonFinish = requireView().findViewById(R.id.materialButton_finish)
    }

    private fun instanceListeners() {
        materialButtonFinish.setOnClickListener {
            if (validate()) {
                progressDialog.show()
                // A single toast is created here and only its text is set in each branch of the
                // response handler.
                val toast = Toast.makeText(requireContext(), "", Toast.LENGTH_LONG)
                val changePassService = RetrofitUtils.retrofit(url).create(
                    ChangePassService::class.java)
                // Falls back to an empty string when the pass_user key is absent.
                val passCode = sharedPreferences.getString("pass_user", "")
                // Reads the repeat field; validate has already checked that it equals the first
                // field.
                val newPass = textInputPasswordRepeat.text.toString()
                // The call runs off the main thread; its ApiResult is handled back on the main
                // thread, provided the fragment still has its activity when the answer comes.
                CoroutineScope(Dispatchers.IO).launch {
                    // Runs on the IO dispatcher, and the ApiResult is one of the three cases
                    // matched below.
                    val apiResponse = changePassService.changePass("newPass", passCode, newPass)
                    activity?.runOnUiThread {
                        when (apiResponse) {
                            is ApiResult.Success -> {
                                val result = apiResponse.data
                                // A null body or any message other than "ok_pass" goes to the else
                                // branch.
                                if (result?.message == "ok_pass") {
                                    toast.setText("Cambios realizados correctamente")
                                    toast.show()
                                    // Both keys are overwritten with empty strings rather than
                                    // removed, so later reads return "" instead of the getString
                                    // default.
                                    sharedPreferences.edit()
                                        ?.putString("pass_user", "")
                                        ?.putString("pass_code", "")
                                        ?.apply()
                                    requireActivity().finish()
                                } else {
                                    progressDialog.dismiss()
                                    toast.setText("Ocurrió un inconveniente, intente de nuevo mas tarde")
                                    toast.show()
                                }
                            }

                            is ApiResult.Failure -> {
                                progressDialog.dismiss()
                                toast.setText("Ocurrió un inconveniente, intentelo nuevamente : ${apiResponse.message}")
                                toast.show()
                            }

                            is ApiResult.Error -> {
                                progressDialog.dismiss()
                                apiResponse.t.printStackTrace()
                                toast.setText("Ocurrió un inconveniente, intente de nuevo mas tarde")
                                toast.show()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun validate(): Boolean {
        // An empty first field puts an error on that field, focuses it and stops the submit; two
        // empty fields are caught here, before the comparison.
        if (textInputPassword.text!!.isEmpty()) {
            textInputPassword.error = "este campo es obligatorio"
            textInputPassword.requestFocus()
            return false
        }
        // For example, "abc1" and "abc2" show the mismatch toast and return false, and no request
        // is sent.
        if (textInputPasswordRepeat.text?.toString() != textInputPassword.text?.toString()) {
            Toast.makeText(
                requireContext(),
                "Las contraseñas no coinciden",
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return textInputPassword.text!!.isNotEmpty()
    }

    private fun loadInformation() {

    }

    companion object {
        private const val ARG_URL = "arg_url"

        @JvmStatic
        fun newInstance(url: String) =
            ChangePassStep2Fragment().apply {
                // Stores the URL under ARG_URL, the key onCreate reads back after the fragment is
                // created.
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }
}
