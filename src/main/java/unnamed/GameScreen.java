/*
 * Counts steps on its own thread and shows them: while running, run adds one step per 50 ms pass
 * unless paused, then requests a repaint that draws the number. pause, resume and stop only set
 * volatile flags the loop reads on its next pass.
 */
package unnamed;

import javax.microedition.lcdui.*;

import app.GameMidlet;

public class GameScreen extends Canvas implements Runnable {
    
    GameMidlet midlet;
    volatile boolean running = true, paused;
    volatile int steps;
    
    public GameScreen(GameMidlet midlet) {
        this.midlet = midlet;
    }
    
    public void run() {
        try {
            while (running) {
                if (!paused) steps++;
                repaint();
                // At 50 ms per pass, 300 ms of unpaused running adds roughly 6 steps.
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
        }
    }
    
    public void pause() { paused = true; }
    
    public void resume() { paused = false; }
    
    public void stop() { running = false; }
    
    public void release() { midlet = null; }
    
    protected void paint(Graphics g) {
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xFFFFFF);
        // Anchor 0 is treated as TOP|LEFT, so the text starts at the screen centre rather than
        // being centred on it.
        g.drawString("" + steps, getWidth() / 2, getHeight() / 2, 0);
    }
}
