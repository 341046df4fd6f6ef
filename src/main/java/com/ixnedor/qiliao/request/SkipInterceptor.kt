package com.ixnedor.qiliao.request

/**
 * Marks an ApiService call whose full URL is used as given: BaseUrlManagerInterceptor leaves it alone.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SkipInterceptor
