package com.cyreza.vehicleapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import kotlin.system.exitProcess

/**
 * The app's start here: Robolectric hosts the app (Application, then the manifest's launcher
 * activity) with the web service stand-in on localhost. It prints each screen's text and saves a
 * screenshot of it under target/screens. Run with: mvn -q test-compile exec:exec@run-app
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun start() {
        val activity = AppDriver.launch().get()
        AppDriver.settle()
        show(activity, "splash")
        // Moves the main looper's clock three seconds forward so the splash's timed move to Home
        // runs without a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        AppDriver.settle()
        show(activity, "home")
    }

    private fun show(activity: android.app.Activity, name: String) {
        val root: View = activity.window.decorView
        val file = File("target/screens/$name.png").apply { parentFile.mkdirs() }
        // The decor view has to be laid out by now, since createBitmap rejects a zero width or
        // height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== $name (${file.path}) ==\n${AppDriver.screenText(activity)}\n")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Runs this class through JUnit so the Robolectric runner hosts it, then exits 1 on
            // any failure so the caller sees it.
            val result = JUnitCore.runClasses(RunApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
