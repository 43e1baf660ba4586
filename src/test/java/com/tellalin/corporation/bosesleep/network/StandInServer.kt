package com.tellalin.corporation.bosesleep.network

import java.io.File
import java.io.IOException
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket

/**
 * The HTTP stand-in (stubs/server/serve.py) for tests: started only when nothing listens on its port
 * yet (CI starts it before the tests), and stopped only by whoever started it.
 */
object StandInServer {
    const val PORT = 8080
    private var process: Process? = null

    @JvmStatic
    fun startIfNeeded() {
        if (listening(PORT)) return
        File("target").mkdirs()
        process = ProcessBuilder("python3", "stubs/server/serve.py", "--port", PORT.toString())
            .redirectErrorStream(true)
            .redirectOutput(File("target/stand-in-server-test.log"))
            .start()
        repeat(100) {
            if (listening(PORT)) return
            Thread.sleep(100)
        }
        throw IllegalStateException("The HTTP stand-in did not start; see target/stand-in-server-test.log")
    }

    @JvmStatic
    fun stopIfStarted() {
        process?.destroy()
        process?.waitFor()
        process = null
    }

    /** A local port that nothing listens on, for the "server is down" cases. */
    @JvmStatic
    fun closedPort(): Int = ServerSocket(0).use { it.localPort }

    @JvmStatic
    fun listening(port: Int): Boolean = try {
        Socket().use { it.connect(InetSocketAddress("127.0.0.1", port), 500) }
        true
    } catch (e: IOException) {
        false
    }
}
