/*
 * Describes items for a key/value list. The single variant holds a StringConfig key, a plain
 * string value, text styles and colors. The colors are lambdas with a Context receiver, so the
 * theme is looked up only when a Context is available.
 */
package com.albedor.tpmw.core.app.presentation.keyvalues

import android.content.Context
import text.StringConfig
import theme.ThemeColors
import app.text.TpmwText

sealed interface KeyValue {
    data class HorizontalKeyValue(
        val key: StringConfig,
        val value: String,
        val keyStyle: TpmwText.Style = TpmwText.Style.BODY2,
        val valueStyle: TpmwText.Style = TpmwText.Style.BODY2,
        val keyColor: Context.() -> Int? = { ThemeColors.colorOnBackground(this) },
        val valueColor: Context.() -> Int? = { ThemeColors.colorOnBackground2(this) }
    ) : KeyValue {

        companion object {
            @JvmStatic
            fun create(key: StringConfig, value: String): HorizontalKeyValue =
                HorizontalKeyValue(key, value)
        }

    }
    
}
