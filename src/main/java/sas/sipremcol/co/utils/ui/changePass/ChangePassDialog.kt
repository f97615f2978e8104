/*
 * A full-screen dialog runs a two-step password reset inside a ViewPager2 whose adapter builds a
 * step-one and a step-two fragment, both given the url from the arguments. Swiping is turned off,
 * so the page changes only through code, such as the inner receiver moving to the second page when
 * a local ACTION_CHANGE_TO_STEP_2 broadcast arrives. A page-change callback recolors the two step
 * chips and stores the page in the companion-level SELECTED_POSITION. The receiver is registered
 * during view setup and unregistered in onDestroyView, and show is the entry point that skips
 * showing when a fragment with the dialog's tag is already present.
 */
package sas.sipremcol.co.utils.ui.changePass

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import java.io.IOException

import sas.sipremcol.co.feature.base.R
import sas.sipremcol.co.feature.base.databinding.FragmentChangePassDialogBinding
import sas.sipremcol.co.utils.ui.changePass.step1.ChangePassStep1Fragment
import sas.sipremcol.co.utils.ui.changePass.step2.ChangePassStep2Fragment

class ChangePassDialog : DialogFragment() {
    private lateinit var localFragmentPager: LocalFragmentPager
    private lateinit var localBroadcastReceiver: LocalBroadcastReceiver
    /**
     * The chip's original text color is captured before any recoloring so the step-two chip can be
     * reset to it on step one; the callback reads it with !!, so it must be set before the first
     * onPageSelected.
     */
    private var chipTextDefault: Int? = null

    var url: String = ""

    private var _binding: FragmentChangePassDialogBinding? = null
    /**
     * Reading this before onCreateView assigns _binding throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppTheme_FullScreenDialog)
        arguments?.let {
            // A missing or null argument leaves url as the empty string.
            it.getString(ARG_URL)?.let { value -> url = value }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangePassDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // region setup FragmentPager
            localFragmentPager = LocalFragmentPager(requireActivity())

            // Only this one action is in the filter, so the receiver never gets
            // ACTION_CODE_SMS_RECEIVED.
            val intentFilter = IntentFilter().apply {
                addAction(ACTION_CHANGE_TO_STEP_2)
            }
            localBroadcastReceiver = LocalBroadcastReceiver()

            LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(localBroadcastReceiver, intentFilter)

            // This is captured before the pager adapter and callback are set, so the first page
            // selection can already use it.
            chipTextDefault = binding.chipStep1.textColors.defaultColor
            // endregion

            binding.toolbar.apply {
                title = "Restablecer contraseña"
                setNavigationIcon(R.drawable.ic_close_w)
                setNavigationOnClickListener {
                    dismiss()
                }
            }
            binding.viewPager2.apply {
                adapter = localFragmentPager

                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)

                        // This lives in the companion object, so every instance shares it and it
                        // outlives any one dialog.
                        SELECTED_POSITION = position
                        when (position) {
                            SCREEN_ITEM_STEP_1 -> {
                                binding.chipStep1.apply {
                                    setChipBackgroundColorResource(R.color.colorPriridexBlue)
                                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                                }
                                binding.chipStep2.apply {
                                    setChipBackgroundColorResource(R.color.colorBackgroundLight)
                                    setTextColor(chipTextDefault!!)
                                }
                            }
                            // Chip one stays highlighted on step two, so both chips show the blue
                            // background together.
                            SCREEN_ITEM_STEP_2 -> {
                                binding.chipStep1.apply {
                                    setChipBackgroundColorResource(R.color.colorPriridexBlue)
                                    setTextColor(
                                        ContextCompat.getColor(
                                            requireContext(),
                                            android.R.color.white
                                        )
                                    )
                                }
                                binding.chipStep2.apply {
                                    setChipBackgroundColorResource(R.color.colorPriridexBlue)
                                    setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                                }
                            }
                        }
                    }
                })

                // With user input off, only setCurrentItem calls or a currentItem assignment can
                // change the page.
                isUserInputEnabled = false
                setCurrentItem(SELECTED_POSITION)
            }
            // The last call wins, so the dialog opens on step one whatever was stored; for
            // example, with SELECTED_POSITION at 1 the pager goes to 1 and then back to 0, and the
            // callback resets SELECTED_POSITION to 0.
            binding.viewPager2.setCurrentItem(SCREEN_ITEM_STEP_1)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(requireContext(), "Hubo un problema en el proceso principal", Toast.LENGTH_LONG).show()
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Registered in onViewCreated; setup may have failed before the receiver was made.
        if (::localBroadcastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(localBroadcastReceiver)
        }
    }

    inner class LocalFragmentPager(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        /**
         * Each createFragment call appends here, so a page the adapter recreates adds another
         * entry.
         */
        private val fragments: MutableList<Fragment> = mutableListOf()

        override fun getItemCount(): Int = SCREENS

        /**
         * getItemCount returns 2, so positions 0 and 1 are the only expected ones; any other
         * position throws IOException.
         */
        override fun createFragment(position: Int): Fragment {
            // Obtener la instacia del fragment.
            return when (position) {
                SCREEN_ITEM_STEP_1 -> {
                    ChangePassStep1Fragment.newInstance(url).also { fragments.add(it) }
                }
                SCREEN_ITEM_STEP_2 -> {
                    ChangePassStep2Fragment.newInstance(url).also { fragments.add(it) }
                }
                else -> throw IOException("Invalid fragment position")
            }
        }
    }

    private inner class LocalBroadcastReceiver : BroadcastReceiver() {
        /**
         * A null intent or any other action is ignored; the handled action sets the pager to step
         * two, which fires the chip-recoloring callback.
         */
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                ACTION_CHANGE_TO_STEP_2 -> {
                    binding.viewPager2.currentItem = SCREEN_ITEM_STEP_2
                }
            }
        }
    }

    companion object {
        const val SCREENS = 2

        const val SCREEN_ITEM_STEP_1 = 0
        const val SCREEN_ITEM_STEP_2 = 1

        /**
         * Kept in the companion object, this is mutable state shared by all dialogs.
         */
        var SELECTED_POSITION = 0

        private const val TAG = "D_CHANGE_PASSWD"

        const val STEP_INFO: Int = 1
        const val STEP_PASS: Int = 2

        const val ACTION_CHANGE_TO_STEP_2 = "sas.sipremcol.co.sol.CHANGE_TO_STEP_2"
        const val ACTION_CODE_SMS_RECEIVED = "sas.sipremcol.co.sol.CODE_SMS_RECEIVED"

        const val SHARED_PREFERENCES_NAME = "change_password"
        const val SHARED_KEY_USER = "pass_user"
        const val SHARED_KEY_CODE = "pass_code"

        const val ARG_URL = "arg_url"

        @JvmStatic
        fun show(activity: AppCompatActivity, url: String) {
            // If the manager already holds a fragment tagged TAG, nothing is shown, so calling
            // show while the dialog is open does not stack a second one.
            val fragment = activity.supportFragmentManager.findFragmentByTag(TAG)
            if (fragment != null) {
                return
            }else{
                newInstance(url).show(activity.supportFragmentManager, TAG)
            }

        }

        @JvmStatic
        fun newInstance(url: String) : ChangePassDialog {
            // The url travels in the arguments Bundle, which the framework keeps when it recreates
            // the fragment, and onCreate reads it back into url.
            return ChangePassDialog().apply {
                val bundle = Bundle()
                bundle.putString(ARG_URL, url)
                this.arguments = bundle
            }
        }
    }
}
