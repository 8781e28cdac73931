/*
 * Draws an 18-pixel white right-pointing triangle centred on the screen, and hands any key press
 * to the midlet's startGame.
 */
package unnamed;

import javax.microedition.lcdui.*;

import app.GameMidlet;

public class StartScreen extends Canvas {
    
    final GameMidlet midlet;
    
    public StartScreen(GameMidlet midlet, boolean flag) {
        this.midlet = midlet;
    }
    
    protected void paint(Graphics g) {
        int x = getWidth() / 2, y = getHeight() / 2;
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        g.fillTriangle(x - 9, y - 9, x - 9, y + 9, x + 9, y);
    }
    
    protected void keyPressed(int keyCode) {
        midlet.startGame();
    }
}
