package di

import android.content.Context
import app.calculator.CalculatorViewModel
import dialog.KoinRegistry
import koin.Module
import store.PreferenceStore

val appModule = Module(false).apply {
    add(PreferenceStore::class.java, true) { PreferenceStore(it.get(Context::class.java), "settings") }
    add(CalculatorViewModel::class.java, false) { CalculatorViewModel(it.get(PreferenceStore::class.java)) }
    add(KoinRegistry::class.java, true) { KoinRegistry() }
}
