/*
 * Replaces whatever fragment sits in a container view with a new one, fading the old one out and
 * the new one in.
 */
package sas.sipremcol.co.utils.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import sas.sipremcol.co.feature.base.R

object FragmentUtils {

    fun commitFragmentFaded(
        fragmentManager: FragmentManager,
        container: Int,
        fragment: Fragment,
        tag: String
    ) {
        // The animations are set before replace because they apply only to operations added after
        // them; commit schedules the swap rather than running it at once.
        fragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.fragment_animation_in_fade,
                R.anim.fragment_animation_out_fade
            )
            .replace(container, fragment, tag).commit()
    }
}
