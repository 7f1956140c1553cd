@file:JvmName("HttpClients")

package com.appodeal.ads.network.httpclients

/**
 * Each client is built once, on first access, under lazy's default synchronized lock.
 */
@JvmField
val clientLazyA: Lazy<HttpClient> = lazy { HttpClientInitializerA() }
@JvmField
val clientLazyB: Lazy<HttpClient> = lazy { HttpClientInitializerD() }
@JvmField
val clientLazyC: Lazy<HttpClient> = lazy { HttpClientInitializerC() }
@JvmField
val clientLazyD: Lazy<HttpClient> = lazy { HttpClientInitializerB() }

// Each getter returns the client built by the initializer with the same letter.
fun getClientA(): HttpClient = clientLazyA.value
/**
 * clientLazyD holds the InitializerB client, so this crossed read is required.
 */
fun getClientB(): HttpClient = clientLazyD.value
fun getClientC(): HttpClient = clientLazyC.value
/**
 * clientLazyB holds the InitializerD client.
 */
fun getClientD(): HttpClient = clientLazyB.value
