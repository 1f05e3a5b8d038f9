package com.pellalix.smslite;

/**
 * The game thread. While the view is loading it builds the scene one part a pass (loadTimer
 * counts the parts, the splash first); every pass steps the game with runEngine, about 60 times
 * a second.
 */
public class BThread extends Thread {

    private final ClearGLSurfaceView _view;
    /**
     * volatile so that setRunning(false) from another thread ends the loop at its next check.
     */
    private volatile boolean _run = false;

    public BThread(ClearGLSurfaceView view) {
        _view = view;
    }

    public void setRunning(boolean run) {
        _run = run;
    }

    @Override
    public void run() {
        long last = System.currentTimeMillis();
        while (_run) {
            if (_view.loading) {
                // Held while building so the renderer never draws a half-built group.
                synchronized (_view.mRenderer.mDrawLock) {
                    buildPart(_view.loadTimer++);
                }
            }
            long now = System.currentTimeMillis();
            _view.runEngine(now, last);
            last = now;
            try {
                // Sleeps what is left of a 16 ms frame, at least 1 ms: a 5 ms pass sleeps 11, a 20
                // ms pass sleeps 1.
                sleep(Math.max(1, 16 - (System.currentTimeMillis() - now)));
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void buildPart(int part) {
        switch (part) {
            case 0:
                // runEngine places the skater and the board on every pass, so they come with the
                // splash.
                _view.buildLoading();
                _view.buildSkater();
                _view.buildSkateboard();
                break;
            case 1: _view.buildMenu1(); break;
            case 2: _view.buildMenu2(); break;
            case 3: _view.buildHelp(); break;
            case 4: _view.buildCredits(); break;
            case 5: _view.buildScreen(); break;
            case 6: _view.buildGround(); break;
            case 7: _view.buildBack1(); break;
            case 8: _view.buildBack2(); break;
            case 9: _view.buildBack3(); break;
            case 10: _view.buildControls(); break;
            // Part 11 and every later part end loading.
            default: _view.setLoading(false); break;
        }
    }
}
