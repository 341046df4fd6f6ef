package com.ixnedor.qiliao

import java.io.File
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlin.math.abs

/**
 * Starts the backend stand-in (stubs/server) once per JVM, in its own JVM, on 127.0.0.1:443, and
 * stops it when this JVM exits. The gateway names reach it through -Djdk.net.hosts.file and its
 * certificate is trusted through -Djavax.net.ssl.trustStore (surefire's argLine).
 */
object Backend {
    // Kept in the system properties: each Robolectric sandbox (another graphics mode) has its own copy of this object.
    private var process: Process?
        get() = System.getProperties()["backend.process"] as Process?
        set(value) { System.getProperties()["backend.process"] = value }

    @Synchronized
    fun start() {
        if (process?.isAlive == true) return
        // stub.dir overrides where the TLS keystore is read from.
        val tls = System.getProperty("stub.dir") ?: "target/stub-tls"
        val data = Files.createTempDirectory("backend").toFile()
        val java = File(System.getProperty("java.home"), "bin/java").path
        // The server's clock reads about 03:00 for the whole run: company 10001 (curfew 00:00-06:00) is in curfew.
        val offset = Math.floorMod(180 - (System.currentTimeMillis() / 60_000 % 1440).toInt() + 720, 1440) - 720
        val zone = "GMT%s%02d:%02d".format(if (offset < 0) "-" else "+", abs(offset) / 60, abs(offset) % 60)
        val p = ProcessBuilder(java, "-Duser.timezone=$zone", "-cp", System.getProperty("java.class.path"), "backend.BackendServer",
            data.path, "443", "$tls/server.p12", "changeit").redirectErrorStream(true).start()
        // Blocks until the first output line, which must contain "listening" or the start fails.
        val line = p.inputStream.bufferedReader().readLine()
        check(line != null && line.contains("listening")) { "backend stand-in did not start: $line" }
        // Keeps draining the output so the child never blocks on a full pipe.
        Thread { p.inputStream.copyTo(System.out) }.apply { isDaemon = true }.start()
        Runtime.getRuntime().addShutdownHook(Thread { p.destroy(); p.waitFor(5, TimeUnit.SECONDS) })
        process = p
    }
}
