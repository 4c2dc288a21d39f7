/*
 * Declares one Koin module per settings view model, each registering a factory that builds it from
 * two constructor arguments resolved by type from the Koin graph. The modules share no state, and
 * each works only when loaded with modules providing those arguments.
 */
package com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.qalamsettings

import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.common.QalamSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.phrasing.PhrasingSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.punctuationMarks.PunctuationMarksSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.SpellCheckerSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.spellchecker.dictation.DictationSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.TashkeelSettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.density.DensitySettingsViewModel
import com.elnevik.qalam.app.keyBoardApp.ui.qalamstylesettings.tashkeel.tanweenLocation.TanweenLocationSettingsViewModel
import org.koin.dsl.module

//Ui
val styleSettingsViewModel = module {
    // Because this is a factory rather than a single, every injection builds a new instance, and
    // each get() fails at resolution time if nothing is registered for that parameter's type.
    factory<QalamSettingsViewModel> { QalamSettingsViewModel(get(), get()) }
}

val qalamStyleSettingsViewModel = module {
    // QalamStyleSettingsViewModel needs no import because it lives in this package.
    factory<QalamStyleSettingsViewModel> { QalamStyleSettingsViewModel(get(), get()) }
}
val spellCheckerSettingsViewModel = module {
    factory<SpellCheckerSettingsViewModel> { SpellCheckerSettingsViewModel(get(), get()) }
}
val punctuationMarksSettingsViewModel  = module {
    factory<PunctuationMarksSettingsViewModel > {
        PunctuationMarksSettingsViewModel (get(), get())
    }
}
val phrasingSettingsViewModel  = module {
    factory<PhrasingSettingsViewModel > {
        PhrasingSettingsViewModel (get(), get())
    }
}
val dictationSettingsViewModel = module {
    factory<DictationSettingsViewModel> { DictationSettingsViewModel(get(), get()) }
}
val tashkeelSettingsViewModel = module {
    factory<TashkeelSettingsViewModel> { TashkeelSettingsViewModel(get(), get()) }
}

val tanweenLocationSettingsViewModel = module {
    factory<TanweenLocationSettingsViewModel> { TanweenLocationSettingsViewModel(get(), get()) }
}

val densitySettingsViewModel = module {
    // If a constructor gains or loses a parameter, the number of get() calls here must change to
    // match.
    factory<DensitySettingsViewModel> { DensitySettingsViewModel(get(), get()) }
}
