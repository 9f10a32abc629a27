package di

val appModule = q4.a_2(false)
