// The app's start, with Robolectric as the host: runs the stand-in server on 127.0.0.1, points Config at it,
// launches the launcher activity (LoginActivity, after App.onCreate) and saves a screenshot of what it shows.
package fuka.michal.slovnifotbal2019.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import fuka.michal.slovnifotbal2019.backend.config.Config
import fuka.michal.slovnifotbal2019.frontend.activities.LoginActivity
import fuka.michal.slovnifotbal2019.stubs.server.StandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config as RobolectricConfig
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RobolectricConfig(qualifiers = "w360dp-h720dp")
class AppStart {
    @Test
    fun start() {
        val server = StandInServer().start()
        Config.IP = "127.0.0.1"
        Config.PORT = server.port
        Config.SERVER_STATUS_HOST = "http://127.0.0.1:${server.port}/"
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(root.width.coerceAtLeast(480), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(root.height.coerceAtLeast(800), View.MeasureSpec.EXACTLY))
        root.layout(0, 0, root.measuredWidth, root.measuredHeight)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File(System.getProperty("screenshot", "target/start-screen.png"))
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot of the start: " + out.absolutePath)
        server.stop()
    }
}
