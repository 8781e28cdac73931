/*
 * Runs the MIDlet lifecycle. Construction shows a full-screen start screen, and startGame later
 * swaps in a game screen and runs it on its own maximum-priority thread. The platform's startApp,
 * pauseApp and destroyApp callbacks reach that game only after startGame has set the game field.
 */
package app;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import unnamed.GameScreen;
import unnamed.StartScreen;

public class GameMidlet extends MIDlet {
    
    public GameScreen game;
    public final static int[] codeTableA = {79, 76, 46, 'x', '`', '\u0012', '\u0016', '5', 'k', 'N', 'l', '1', '\u001f', 'Z', 'm', '[', '6', 'q'};
    public final static int[] codeTableB = {14451, 11975, 12160, 12347, 15191, 12309, 13735, 10126, 16384, 10804, 14076, 15482, ((short) 16001), ((short) 16109), ((short) 12325), ((short) 13065), ((short) 15539), ((short) 12426)};
    public StartScreen startScreen;
    
    public GameMidlet() {
        initStartScreen();
    }
    
    public void initStartScreen() {
        startScreen = new StartScreen(this, true);
        startScreen.setFullScreenMode(true);
        Display.getDisplay(this).setCurrent(startScreen);
    }
    
    public void startGame() {
        game = new GameScreen(this);
        Display.getDisplay(this).setCurrent(game);
        // The GameScreen is both the current displayable and this thread's Runnable, so its run
        // method executes here, apart from the UI thread.
        Thread gameThread = new Thread(game);
        gameThread.setPriority(Thread.MAX_PRIORITY);
        gameThread.start();
    }
    
    public void startApp() throws MIDletStateChangeException {
        // The platform calls startApp on first launch too, before startGame can have run, so the
        // null check skips resume then.
        if (game != null) game.resume();
    }
    
    public void pauseApp() {
        // the game may not have been started yet
        if (game != null) game.pause();
    }
    
    public void destroyApp(boolean unconditional) throws MIDletStateChangeException {
        if (game != null) {
            game.stop();
            game.release();
        }
        // Clearing the field makes any later lifecycle callback skip the released game.
        game = null;
    }
}
