/*
 * Boots the midlet headlessly in MicroEmulator and drives its lifecycle through MIDletAccess. It
 * checks that the start screen appears, that a key switches to the game, that steps freeze while
 * paused and resume afterwards, and that destroying clears the game and leaves no GameScreen
 * thread.
 */
package unnamed;

import java.util.Arrays;
import javax.microedition.lcdui.Display;

import app.GameMidlet;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import static org.junit.Assert.*;

public class GameMidletTest {
    
    static Object shownAfter(Display d, Object was) throws Exception {
        // Polls at most 50 times at 50 ms, about 2.5 s, for the current displayable to differ from
        // was, then returns whatever is current.
        for (int i = 0; i < 50 && d.getCurrent() == was; i++) Thread.sleep(50);
        return d.getCurrent();
    }
    
    @Test
    public void keyStartsGameThatPausesResumesAndEnds() throws Exception {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "app.GameMidlet"});
        GameMidlet m = (GameMidlet) MIDletBridge.getCurrentMIDlet();
        MIDletAccess phone = MIDletBridge.getMIDletAccess(m);
        Display d = Display.getDisplay(m);
        phone.pauseApp();
        phone.startApp();
        assertSame(m.startScreen, shownAfter(d, null));
        // 53 is the MIDP key code for the 5 key.
        phone.getDisplayAccess().keyPressed(53);
        assertSame(shownAfter(d, m.startScreen), m.game);
        Thread.sleep(300);
        phone.pauseApp();
        int held = m.game.steps;
        Thread.sleep(300);
        // held > 0 shows counting ran before the pause, and the unchanged count after 300 ms shows
        // the loop stopped adding.
        assertTrue(held > 0);
        assertEquals(held, m.game.steps);
        phone.startApp();
        Thread.sleep(300);
        assertTrue(m.game.steps > held);
        phone.destroyApp(true);
        assertNull(m.game);
        Thread.sleep(200);
        // Searches every live thread's stack dump for the class name; the 200 ms wait lets the
        // loop finish its last sleep and exit.
        assertFalse(Arrays.deepToString(Thread.getAllStackTraces().values().toArray()).contains("GameScreen"));
    }
}
