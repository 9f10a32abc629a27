/*
 * Declares the three Koin definitions the app resolves: a PreferenceStore built from the Context
 * under the name "settings", a CalculatorViewModel built from that store, and an
 * UpdateDialogState. Only the view model is registered with false.
 */
package di

import android.content.Context
import app.calculator.CalculatorViewModel
import dialog.UpdateDialogState
import koin.Module
import store.PreferenceStore

val appModule = Module(false).apply {
    add(PreferenceStore::class.java, true) { PreferenceStore(it.get(Context::class.java), "settings") }
    add(CalculatorViewModel::class.java, false) { CalculatorViewModel(it.get(PreferenceStore::class.java)) }
    add(UpdateDialogState::class.java, true) { UpdateDialogState() }
}
