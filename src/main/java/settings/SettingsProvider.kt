/*
 * Builds a new list on every call, so a caller can change it without affecting later calls. Each
 * item pairs an id with an icon and a title, and SettingsClickHandler chooses the screen to open
 * by that id.
 */
package settings

import com.valderix.threeinonetv.R
import com.valderix.threeinonetv.domain.models.SettingsItem

/**
 * The items of the settings grid, in display order. Privacy policy (1000) and about app (1001)
 * share the information screen, which picks its text by id.
 */
object SettingsProvider {
    fun getSettingsList(): ArrayList<SettingsItem> {
        return arrayListOf(
            SettingsItem(1, R.drawable.language, R.string.language),
            SettingsItem(2, R.drawable.premium_feature, R.string.premium_feature),
            SettingsItem(3, R.drawable.join_us, R.string.join_us),
            SettingsItem(1000, R.drawable.privacy_policy, R.string.privacy_policy),
            SettingsItem(1001, R.drawable.about_us, R.string.about_app)
        )
    }
}
