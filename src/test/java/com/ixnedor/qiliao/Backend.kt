package com.ixnedor.qiliao

import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit

/**
 * Starts the backend stand-in (stubs/server) once per JVM, in its own JVM, on 127.0.0.1:443, and
 * stops it when this JVM exits. The gateway names reach it through -Djdk.net.hosts.file and its
 * certificate is trusted through -Djavax.net.ssl.trustStore (surefire's argLine).
 */
object Backend {
    private var process: Process? = null

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        val tls = System.getProperty("stub.dir") ?: "target/stub-tls"
        val data = Files.createTempDirectory("backend").toFile()
        val java = File(System.getProperty("java.home"), "bin/java").path
        val p = ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "backend.BackendServer",
            data.path, "443", "$tls/server.p12", "changeit").redirectErrorStream(true).start()
        val line = p.inputStream.bufferedReader().readLine()
        check(line != null && line.contains("listening")) { "backend stand-in did not start: $line" }
        Thread { p.inputStream.copyTo(System.out) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy(); p.waitFor(5, TimeUnit.SECONDS) })
        process = p
    }
}
