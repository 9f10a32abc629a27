package di

import android.content.Context
import app.calculator.CalculatorViewModel
import dialog.KoinRegistry
import store.PreferenceStore

val appModule = q4.a_2(false).apply {
    add(PreferenceStore::class.java, true) { PreferenceStore(it.get(Context::class.java), "settings") }
    add(CalculatorViewModel::class.java, false) { CalculatorViewModel(it.get(PreferenceStore::class.java)) }
    add(KoinRegistry::class.java, true) { KoinRegistry() }
}
