/*
 * Draws each frame of the game with OpenGL ES 1.x fixed-function calls and picks what to draw from
 * the fields of the ClearGLSurfaceView stored in cgl. Meshes are sorted into draw groups through
 * addMesh and addMeshL. onSurfaceChanged sets the projection, the screen scale factors and the
 * text font, and after that onDrawFrame draws the 3D scene and then the HUD text, all under
 * mDrawLock. Other code asks for work by setting flags (savePic, clearTick) that the next frame
 * acts on: a screenshot is read back and written as a PNG, or ramps and rails are released over
 * two frames. While loading is true, the groups are drawn translated far away along x.
 */
package com.pellalix.smslite;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class StaticTriangleRenderer implements GLSurfaceView.Renderer {

    /**
     * Static and reassigned by every constructor call, so the static SavePNG reports success to
     * the view of the most recently built renderer.
     */
    private static ClearGLSurfaceView cgl;

    /**
     * World-camera and zoom values that other code writes and onDrawFrame reads each frame. zoom,
     * minZoom, levelZoom and speedZoom add up to the scene's z offset, and camX, camY, camAX and
     * camAY drive the free camera only while the view is paused in camera mode.
     */
    public float zoom = 0, location = 0, height = 0, minZoom = 49.9f, speedZoom = 0, levelZoom = 0, camX = 0, camY = 0, camAX = 0, camAY = 0;
    /**
     * onDrawFrame holds this lock for the whole frame, so any code that synchronizes on the same
     * object cannot run partway through a frame.
     */
    public Object mDrawLock = new Object();
    /**
     * Picks between the off-view loading draw and the real scene, and also stops framesR from
     * counting.
     */
    public boolean loading = true;
    public long time = 0;

    /**
     * Each frame copies the previous time here, so time minus lastTime is the length of the last
     * frame in milliseconds.
     */
    public long lastTime = 0;
    /**
     * Counts rendered frames, but only frames drawn while loading is false.
     */
    public long framesR = 0;
    /**
     * Draw groups for Mesh objects, filled by addMesh using the group ids there; final, so the
     * same instances live for the renderer's lifetime.
     */
    public final Group screenFull,  ground, sky, back1, back2, ramps, controls, menu, menu1, menu2, credits, gradient, help, locks, sun, camera, marketL, loadingG;
    public int drawBuildings = 1;
    /**
     * Draw groups for MeshL objects, filled by addMeshL with ids 5, 7, 8 and 9, which addMesh does
     * not use.
     */
    public final GroupL back3, rails, skateboard, skater;
    /**
     * One-shot requests handled at the end of the next frame: savePic takes a screenshot, and
     * clearTick starts a two-frame ramp and rail removal that sets clearTick2 for the following
     * frame.
     */
    public boolean clearTick = false, clearTick2 = false, savePic = false;
    /**
     * Clear color, black until setColor runs; read in onSurfaceCreated and again at the start of
     * every frame.
     */
    private float mRed = 0.0f, mGreen = 0.0f, mBlue = 0.0f;
    /**
     * Surface size in pixels, set in onSurfaceChanged and used to place HUD text and to size the
     * screenshot.
     */
    public int realWidth, realHeight;
    /**
     * Scale from an 800 by 480 layout to the real surface; both stay 0 until onSurfaceChanged
     * runs, so HUD positions built from them fall to 0 before that.
     */
    private float ratioX, ratioY;
    
    /**
     * Progress code for the last screenshot: 1 when a save is requested, 2 after entering the
     * write, 3 after flush, 5 after close, and 4, 6 or 7 for a flush failure, a close failure or a
     * file that could not be opened.
     */
    public static int ssTry = 0;
    
    //-text
    public TextFont tf;
    
    /**
     * Creates every draw group empty and stores the view in the shared static field; meshes arrive
     * later through addMesh and addMeshL.
     */
    public StaticTriangleRenderer(ClearGLSurfaceView glIn) {
        cgl = glIn;
        loadingG = new Group();
        screenFull = new Group();
        ground = new Group();
        sky = new Group();
        back1 = new Group();
        back2 = new Group();
        back3 = new GroupL();
        ramps = new Group();
        rails = new GroupL();
        skateboard = new GroupL();
        skater = new GroupL();
        controls = new Group();
        menu = new Group();
        menu1 = new Group();
        menu2 = new Group();
        credits = new Group();
        gradient = new Group();
        help = new Group();
        locks = new Group();
        sun = new Group();
        camera = new Group();
        marketL = new Group();
    }
    
    // ----------------------------------------Color---------------------------

    public void setColor(float r, float g, float b) {
        // Stores the clear color only; it takes effect at the start of the next frame, because
        // onDrawFrame calls glClearColor again every time.
        mRed = r;
        mGreen = g;
        mBlue = b;
    }
    
    // ----------------------------------------------Draw -------------------

    public void onDrawFrame(GL10 gl) {
        // Everything below, including the screenshot and the ramp clearing, happens while the draw
        // lock is held.
        synchronized (mDrawLock) {
            
            //---setup time
            if (!loading) {
                // Frames are counted only after loading ends, so framesR counts real scene frames.
                framesR++;
            }
            // The previous time is copied before the new one is read, so the two fields always
            // hold consecutive frame times.
            lastTime = time;
            time = System.currentTimeMillis();
            
            // Set every frame, so a color changed through setColor appears on the very next clear.
            gl.glClearColor(mRed, mGreen, mBlue, 1.0f);

            //Clear screen and Z-buffer
            gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

            //Reset current matrix
            gl.glLoadIdentity();

            // This outer push is popped before the HUD, so the HUD text and the 2D overlays are
            // drawn without the scene's zoom and camera transforms.
            if (!loading) {
                //---Draws every opengl object
                //---Save the World
                gl.glPushMatrix();
                // With the default zoom 0 and minZoom 49.9 the z offset is -1.1 + 0 + 49.9 = 48.8;
                // changing zoom or minZoom moves the whole scene along z.
                gl.glTranslatef(0, 0, -1.1f + zoom + minZoom);
                if (!cgl.paused) {
                    // The level zoom and speed zoom apply only while the game is not paused, so
                    // pausing drops this extra z offset.
                    gl.glTranslatef(0, 0, levelZoom - speedZoom);
                }
                // Scene contents depend on cgl.state: 0 draws only the loading group, 1, 2, 9 and
                // 10 draw menu-type groups, and 3 and 4 draw the skate world.
                if (cgl.state == 0) {
                    loadingG.drawWhat(gl);
                } else if (cgl.state == 1) {

                    // State 1 draws the loading group under the menu, menu1, lock and market
                    // groups.
                    loadingG.drawWhat(gl);
                    menu.drawPos(gl);
                    menu1.draw(gl);
                    locks.drawPos(gl);
                    marketL.drawPos(gl);
                } else if (cgl.state == 2) {
                    // State 2 draws menu2 and the full-screen group next to the same menu, lock
                    // and market groups.
                    menu.drawPos(gl);
                    menu2.drawPos(gl);
                    screenFull.draw(gl);
                    locks.drawPos(gl);
                    marketL.drawPos(gl);
                    // Right-aligned career text, shown only with this exact timeLimit value and
                    // while marketLink is false. Each line is printed twice: an orange copy
                    // shifted a little left and one unit lower, then the yellow copy over it,
                    // which gives a drop shadow.
                    if (cgl.timeLimit == 120999 && !cgl.marketLink) {
                        // At 1.8 times the screen scale; the x of each line is an anchor (0.9675
                        // or 0.97 of the width) minus that string's GetTextLength, so all lines
                        // share one right edge.
                        tf.SetScale(1.8f * ratioX, 1.8f * ratioY);
                        tf.SetPolyColor(1f, 0.2f, 0f);
                        tf.PrintAt(gl, "Career Points", realWidth * 0.9675f - tf.GetTextLength("Career Points"), 329 * ratioY);
                        tf.PrintAt(gl, String.valueOf(cgl.highscore.getTotal()), realWidth * 0.9675f - tf.GetTextLength(String.valueOf(cgl.highscore.getTotal())), 289 * ratioY);
                        tf.SetPolyColor(1f, 1f, 0f);
                        tf.PrintAt(gl, "Career Points", realWidth * 0.97f - tf.GetTextLength("Career Points"), 330 * ratioY);
                        tf.PrintAt(gl, String.valueOf(cgl.highscore.getTotal()), realWidth * 0.97f - tf.GetTextLength(String.valueOf(cgl.highscore.getTotal())), 290 * ratioY);
                        tf.SetPolyColor(1f, 0.2f, 0f);
                        tf.PrintAt(gl, "Points To", realWidth * 0.9675f - tf.GetTextLength("Points To"), 239 * ratioY);
                        tf.PrintAt(gl, "Next Unlock", realWidth * 0.9675f - tf.GetTextLength("Next Unlock"), 199 * ratioY);
                        // Points left to the next unlock are nextUnlock minus the career total;
                        // for example 5000 minus 3200 shows 1800.
                        tf.PrintAt(gl, String.valueOf(cgl.nextUnlock - cgl.highscore.getTotal()), realWidth * 0.9675f - tf.GetTextLength(String.valueOf(cgl.nextUnlock - cgl.highscore.getTotal())), 159 * ratioY);
                        tf.SetPolyColor(1f, 1f, 0f);
                        tf.PrintAt(gl, "Points To", realWidth * 0.97f - tf.GetTextLength("Points To"), 240 * ratioY);
                        tf.PrintAt(gl, "Next Unlock", realWidth * 0.97f - tf.GetTextLength("Next Unlock"), 200 * ratioY);
                        tf.PrintAt(gl, String.valueOf(cgl.nextUnlock - cgl.highscore.getTotal()), realWidth * 0.97f - tf.GetTextLength(String.valueOf(cgl.nextUnlock - cgl.highscore.getTotal())), 160 * ratioY);
                        tf.SetPolyColor(1f, 1f, 1f);
                    }
                } else if (cgl.state == 10) {
                    // State 10 shows the credits group over the menu group.
                    menu.drawPos(gl);
                    credits.draw(gl);
                } else if (cgl.state == 9) {
                    // State 9 draws only the help group.
                    help.drawPos(gl);
                } else if (cgl.state == 3 || cgl.state == 4) {
                    //-------------------------------------Main camera rotation---------------------------
                    if (cgl.paused && cgl.camMode) {
                        // The free camera (offset, then a yaw about y and a pitch about x) applies
                        // only while paused in camera mode, and it comes before the fixed offsets
                        // so it moves the view around the whole scene.
                        gl.glTranslatef(camX, camY, 0);
                        gl.glRotatef((camAX), 0, 1, 0);
                        gl.glRotatef((camAY), 1, 0, 0);
                    }
                    // Lowers the whole world by 0.35 units before the view rotation.
                    gl.glTranslatef(0, -0.35f, 0);
                    // Rotation
                    if (!cgl.camMode) {
                        // The normal follow rotation is skipped in camera mode, so the free camera
                        // angles above take its place.
                        gl.glRotatef(cgl.actualViewRotateX, 0, 1, 0);
                    }
                    // Translation of world
                    gl.glTranslatef(-location, -height, 0);
                    //draw sun
                    sun.draw(gl);

                    // The sky copies sit inside their own push and pop, so the 50-unit shift does
                    // not carry over to the background layers drawn next.
                    gl.glPushMatrix();

                    //draw sky
                    sky.draw(gl);
                    //draw sky2
                    gl.glTranslatef(50, 0, 0);
                    // The second sky copy is 50 units further along x, which continues the sky
                    // past the first copy.
                    sky.draw(gl);
                    gl.glPopMatrix();

                    gl.glPushMatrix();
                    //draw back2 layer three times
                    for (int i = 0; i < 3; i++) {
                        // Three copies of the back2 layer at x offsets 0, 20 and 40.
                        back2.draw(gl);
                        gl.glTranslatef(20, 0, 0);
                    }
                    gl.glPopMatrix();

                    gl.glPushMatrix();
                    //draw back3 layer twenty times
                    for (int i = 0; i < 20; i++) {
                        // Twenty copies of back3, each 1 unit apart, covering x offsets 0 to 19.
                        back3.draw(gl);
                        gl.glTranslatef(1, 0, 0);
                    }
                    gl.glPopMatrix();

                    //draw ground
                    ground.draw(gl);

                    //draw ramps
                    if (cgl.state == 4) {
                        //draw rails
                        gl.glPushMatrix();
                        // Rails are pushed 0.005 units away from the viewer so ramps drawn at the
                        // same place win the depth test.
                        gl.glTranslatef(0, 0, -0.005f);
                        rails.drawPos(gl);
                        gl.glPopMatrix();
                        //draw ramps
                        ramps.drawPos(gl);
                    } else {
                        // Outside state 4, ramps and rails are drawn only when the ramp group
                        // holds more than 10 meshes, and they use draw rather than the drawPos
                        // used in state 4.
                        if (ramps.size() > 10) {
                            //draw rails
                            gl.glPushMatrix();
                            gl.glTranslatef(0, 0, -0.005f);
                            rails.draw(gl);
                            gl.glPopMatrix();
                            //draw ramps
                            ramps.draw(gl);
                        }
                    }

                    //draw the objects
                    gl.glPushMatrix();
                    //crashed check
                    if (!cgl.crashed) {
                        //draw skateboard
                        gl.glTranslatef(0, 0, 0.001f);
                        // Each object is lifted 0.001 units toward the viewer more than the last
                        // one, so the object drawn second is in front. While riding the skater,
                        // drawn second, is in front of the board.
                        skateboard.drawWhat(gl);

                        //draw skater
                        gl.glTranslatef(0, 0, 0.001f);
                        skater.drawWhat(gl);
                    } else {
                        //draw skater
                        gl.glTranslatef(0, 0, 0.001f);
                        // After a crash the order flips: the skater is lifted first and the board
                        // second, so the board ends up in front of the skater.
                        skater.drawWhat(gl);

                        //draw skateboard
                        gl.glTranslatef(0, 0, 0.001f);
                        skateboard.drawWhat(gl);
                    }
                    gl.glPopMatrix();
                }
                //Restore the World
                gl.glPopMatrix();

                // The HUD is drawn only in state 4, after the scene matrix has been popped.
                if (cgl.state == 4) {
                    //draw control screen
                    if (cgl.showControls && !cgl.paused && !cgl.gameOver) {
                        controls.drawPos(gl);
                    }

                    //draw gradient
                    if (!cgl.camMode && (cgl.HUD || cgl.gameOver || cgl.paused)) {
                        // The gradient overlay appears whenever the HUD, game-over screen or pause
                        // is shown, but never in camera mode.
                        gradient.drawPos(gl);
                    }

                    //--------------------------------------------HUD-----------------------
                    //Results
                    tf.SetScale(2 * ratioX, 2 * ratioY);
                    //pause
                    if (cgl.paused && !cgl.gameOver) {
                        if (!cgl.camMode) {
                            // The pause label and the camera group are shown only when paused
                            // outside camera mode; in camera mode the labels are drawn further
                            // down instead.
                            tf.PrintAt(gl, "PAUSED", 60 * ratioX, realHeight - 135 * ratioY);
                            //draw camera mode
                            camera.draw(gl);
                        }
                    } else if (cgl.gameOver) {
                        // Game-over screen: ten score rows for the current level, each with the
                        // name left-aligned at a quarter of the width and the score right-aligned
                        // at three quarters.
                        tf.PrintAt(gl, "Run Finished!", realWidth * 0.37f, realHeight - 60 * ratioY);
                        tf.SetScale(1.75f * ratioX, 1.75f * ratioY);
                        // Row i (0 to 9) sits at realHeight minus (100 + 35 * i) * ratioY, so the
                        // rows step down 35 units at a time; at height 720 the ratio is 1.5 and
                        // row 0 is at 570.
                        tf.PrintAt(gl, "1) " + cgl.highscore.getName(0, cgl.levelID), realWidth * 0.25f, realHeight - 100 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(0, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(0, cgl.levelID)), realHeight - 100 * ratioY);
                        tf.PrintAt(gl, "2) " + cgl.highscore.getName(1, cgl.levelID), realWidth * 0.25f, realHeight - 135 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(1, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(1, cgl.levelID)), realHeight - 135 * ratioY);
                        tf.PrintAt(gl, "3) " + cgl.highscore.getName(2, cgl.levelID), realWidth * 0.25f, realHeight - 170 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(2, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(2, cgl.levelID)), realHeight - 170 * ratioY);
                        tf.PrintAt(gl, "4) " + cgl.highscore.getName(3, cgl.levelID), realWidth * 0.25f, realHeight - 205 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(3, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(3, cgl.levelID)), realHeight - 205 * ratioY);
                        tf.PrintAt(gl, "5) " + cgl.highscore.getName(4, cgl.levelID), realWidth * 0.25f, realHeight - 240 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(4, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(4, cgl.levelID)), realHeight - 240 * ratioY);
                        tf.PrintAt(gl, "6) " + cgl.highscore.getName(5, cgl.levelID), realWidth * 0.25f, realHeight - 275 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(5, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(5, cgl.levelID)), realHeight - 275 * ratioY);
                        tf.PrintAt(gl, "7) " + cgl.highscore.getName(6, cgl.levelID), realWidth * 0.25f, realHeight - 310 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(6, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(6, cgl.levelID)), realHeight - 310 * ratioY);
                        tf.PrintAt(gl, "8) " + cgl.highscore.getName(7, cgl.levelID), realWidth * 0.25f, realHeight - 345 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(7, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(7, cgl.levelID)), realHeight - 345 * ratioY);
                        tf.PrintAt(gl, "9) " + cgl.highscore.getName(8, cgl.levelID), realWidth * 0.25f, realHeight - 380 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(8, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(8, cgl.levelID)), realHeight - 380 * ratioY);
                        tf.PrintAt(gl, "10) " + cgl.highscore.getName(9, cgl.levelID), realWidth * 0.25f, realHeight - 415 * ratioY);
                        tf.PrintAt(gl, "" + cgl.highscore.getScore(9, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(9, cgl.levelID)), realHeight - 415 * ratioY);
                        // When getRecent is not -1, that row is drawn again in highlight colors on
                        // top of the white row. The y formula rec * 35 + 100 matches the row's
                        // position in the list; for example rec 3 lands on the row labelled 4).
                        if (cgl.highscore.getRecent() != -1) {
                            tf.SetPolyColor(1f, 0.2f, 0f);
                            int rec = cgl.highscore.getRecent();
                            // The orange copy is shifted 1 unit lower and slightly left, and the
                            // yellow copy is drawn over it at the normal position, which gives a
                            // shadow.
                            tf.PrintAt(gl, "" + (rec + 1) + ") " + cgl.highscore.getName(rec, cgl.levelID), realWidth * 0.2475f, realHeight - (rec * 35 + 101) * ratioY);
                            tf.PrintAt(gl, "" + cgl.highscore.getScore(rec, cgl.levelID), realWidth * 0.7475f - tf.GetTextLength("" + cgl.highscore.getScore(rec, cgl.levelID)), realHeight - (rec * 35 + 101) * ratioY);
                            tf.SetPolyColor(1f, 1f, 0f);
                            tf.PrintAt(gl, "" + (rec + 1) + ") " + cgl.highscore.getName(rec, cgl.levelID), realWidth * 0.25f, realHeight - (rec * 35 + 100) * ratioY);
                            tf.PrintAt(gl, "" + cgl.highscore.getScore(rec, cgl.levelID), realWidth * 0.75f - tf.GetTextLength("" + cgl.highscore.getScore(rec, cgl.levelID)), realHeight - (rec * 35 + 100) * ratioY);
                            tf.SetPolyColor(1f, 1f, 1f);
                        }
                        // Scale goes back to 2 because the table used 1.75.
                        tf.SetScale(2 * ratioX, 2 * ratioY);
                        tf.PrintAt(gl, "Touch Screen to Exit", realWidth * 0.3f, 15 * ratioY);
                    }

                    //--score
                    if ((cgl.HUD && !cgl.paused) || (cgl.paused && !cgl.camMode)) {
                        tf.SetScale(2 * ratioX, 2 * ratioY);
                        if (!cgl.gameOver) {
                            // The score is hidden on the game-over screen; its number is
                            // right-aligned at 220 * ratioX under the label.
                            tf.PrintAt(gl, "Score:", 10 * ratioX, realHeight - 90 * ratioY);
                            tf.PrintAt(gl, String.valueOf(cgl.score), 220 * ratioX - tf.GetTextLength(String.valueOf(cgl.score)), realHeight - 90 * ratioY);
                        }

                        //--time
                        String tempS;
                        //timer started
                        if (cgl.beginTime != 0) {
                            //no time limit: show elapsed time
                            if (cgl.timeLimit == 0) {

                                // Elapsed time: whole minutes come from gameTime / 60000 and
                                // seconds from the remainder over 1000, formatted by df2. For
                                // example, gameTime 125000 gives minutes 2 and seconds 5.
                                tempS = String.valueOf((int) (cgl.gameTime / 60000)) + ":" + cgl.df2.format(((cgl.gameTime % 60000) / 1000));
                                tf.PrintAt(gl, "Time:", 10 * ratioX, realHeight - 50 * ratioY);
                                tf.PrintAt(gl, tempS, 220 * ratioX - tf.GetTextLength(tempS), realHeight - 50 * ratioY);
                            } //time limit: show remaining time
                            else {
                                if (!cgl.gameOver) {
                                    // Remaining time is timeLimit minus gameTime, split the same
                                    // way; for example 90000 minus 30500 leaves 59500, which is
                                    // minutes 0 and seconds 59. It is hidden once the game is
                                    // over.
                                    tempS = String.valueOf((int) ((cgl.timeLimit - cgl.gameTime) / 60000)) + ":" + cgl.df2.format((((cgl.timeLimit - cgl.gameTime) % 60000) / 1000));
                                    tf.PrintAt(gl, "Time:", 10 * ratioX, realHeight - 50 * ratioY);
                                    tf.PrintAt(gl, tempS, 220 * ratioX - tf.GetTextLength(tempS), realHeight - 50 * ratioY);
                                }
                            }
                        } else {
                            // Before the timer starts (beginTime 0) the clock shows a fixed zero
                            // time whether or not there is a limit.
                            tempS = "0:00";
                            tf.PrintAt(gl, "Time:", 10 * ratioX, realHeight - 50 * ratioY);
                            tf.PrintAt(gl, tempS, 220 * ratioX - tf.GetTextLength(tempS), realHeight - 50 * ratioY);
                        }

                        //--trick
                        //leave room for the ad
                        int space = 0;
                        if (cgl.showAd) {
                            // When an ad is shown, every trick line moves down by 75 * ratioY; at
                            // ratioY 1.5 that is 112 pixels.
                            space = (int) (75 * ratioY);
                        }
                        // Trick lines appear only while riding and not paused; a crash shows the
                        // crash label instead, even when paused.
                        if (!cgl.crashed && !cgl.paused) {
                            tf.SetScale(1.75f * ratioX, 1.75f * ratioY);
                            //not landed yet?
                            if (cgl.tricking) {
                                //gray shadow pass, offset by one pixel
                                tf.SetPolyColor(0.5f, 0.5f, 0.5f);
                                // The trick list is drawn in two passes: this gray pass shifted by
                                // -1 in both x and y, then a white pass at the exact positions,
                                // which gives each line a shadow. temp is the row index, and -1
                                // means the trick is not in the list.
                                int temp = -1;

                                //rail check
                                //look for 50-50's in grind lists input 13
                                if (cgl.tricks[1] == 13) {
                                    // The row is computed from the slot in tricks and from whether
                                    // tricks[0] holds a board trick. A board trick takes row 0,
                                    // which pushes the others down one row; for example 13 in
                                    // tricks[1] goes to row 1 when tricks[0] is not 0 and to row 0
                                    // when it is.
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 13) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw 50-50
                                if (temp != -1) {
                                    // Row temp sits at realHeight minus (temp * 35 + 50) * ratioY
                                    // minus the ad space; the name is right-aligned at 0.88 of the
                                    // width and its points at 0.98.
                                    tf.PrintAt(gl, "50-50 Grind", realWidth * 0.88f - tf.GetTextLength("50-50 Grind") - 1f, realHeight - (temp * 35 + 50) * ratioY - 1f - space);
                                    tf.PrintAt(gl, "+" + cgl.railTime, realWidth * 0.98f - tf.GetTextLength("+" + cgl.railTime) - 1f, realHeight - (temp * 35 + 50) * ratioY - 1f - space);
                                }
                                //look for indy's in grind lists input 11
                                temp = -1;
                                if (cgl.tricks[1] == 11) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 11) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw indy
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Indy Grab", realWidth * 0.8825f - tf.GetTextLength("Indy Grab") - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    // Indy, Mute, Nose and Tail grab lines all show the same
                                    // grabScore value; only the code they match in tricks[1] or
                                    // tricks[2] differs.
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                }
                                //look for mutes in grind lists input 12
                                temp = -1;
                                if (cgl.tricks[1] == 12) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 12) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw mute
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Mute Grab", realWidth * 0.8825f - tf.GetTextLength("Mute Grab") - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                }

                                //nose check
                                temp = -1;
                                //look for nose grabs in lists input 23
                                if (cgl.tricks[1] == 23) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 23) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }

                                //draw
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Nose Grab", realWidth * 0.8825f - tf.GetTextLength("Nose Grab") - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                }
                                //tail check
                                temp = -1;
                                //look for tail grabs in lists input 24
                                if (cgl.tricks[1] == 24) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 24) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }

                                //draw
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Tail Grab", realWidth * 0.8825f - tf.GetTextLength("Tail Grab") - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                }
                                //normal flip check
                                temp = -1;
                                //look for flips in lists input 15 to 22
                                if (cgl.tricks[1] >= 15 && cgl.tricks[1] <= 22) {
                                    // Flips are any code from 15 through 22, and unlike grinds and
                                    // grabs they are also looked for in tricks[3], which can push
                                    // the line down as far as row 3.
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] >= 15 && cgl.tricks[2] <= 22) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                } else if (cgl.tricks[3] >= 15 && cgl.tricks[3] <= 22) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 2;
                                    } else {
                                        temp = 3;
                                    }
                                }
                                //draw flip
                                if (temp != -1) {
                                    // The flip name comes from the signed cgl.flips (positive
                                    // front, negative back, size 1 to 3), and the points are its
                                    // absolute value times 300; for example -2 prints a double
                                    // backflip worth 600. Any other flips value prints nothing.
                                    if (cgl.flips == 1) {
                                        tf.PrintAt(gl, "Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Frontflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    } else if (cgl.flips == 2) {
                                        tf.PrintAt(gl, "Double Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Double Frontflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    } else if (cgl.flips == 3) {
                                        tf.PrintAt(gl, "Triple Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Triple Frontflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    } else if (cgl.flips == -1) {
                                        tf.PrintAt(gl, "Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Backflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    } else if (cgl.flips == -2) {
                                        tf.PrintAt(gl, "Double Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Double Backflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    } else if (cgl.flips == -3) {
                                        tf.PrintAt(gl, "Triple Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Triple Backflip +" + (Math.abs(cgl.flips) * 300)) - 1, realHeight - (temp * 35 + 50) * ratioY - 1 - space);
                                    }

                                }
                                //look for board air tricks
                                if (cgl.tricks[0] != 0) {
                                    // Board tricks come from the code in tricks[0], which is
                                    // always shown on row 0 at 50 units below the top; 0 means
                                    // there is no board trick.
                                    if (cgl.tricks[0] == 3) {
                                        if (cgl.shoveIts == 0) {
                                            tf.PrintAt(gl, "Shove-It +150", realWidth * 0.98f - tf.GetTextLength("Shove-It +150") - 1, realHeight - 50 * ratioY - 1 - space);
                                        } else {
                                            // Repeats are shown as a count of shoveIts + 1 with
                                            // points multiplied to match; for example shoveIts 2
                                            // prints 3x with 450 points.
                                            tf.PrintAt(gl, (cgl.shoveIts + 1) + "x Shove-It +" + ((cgl.shoveIts + 1) * 150), realWidth * 0.98f - tf.GetTextLength((cgl.shoveIts + 1) + "x Shove-It +" + ((cgl.shoveIts + 1) * 150)) - 1, realHeight - 50 * ratioY - 1 - space);
                                        }
                                    } else if (cgl.tricks[0] == 1) {
                                        tf.PrintAt(gl, "Ollie +100", realWidth * 0.98f - tf.GetTextLength("Ollie +100") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 5) {
                                        if (cgl.kickFlips == 0) {
                                            tf.PrintAt(gl, "Kickflip +200", realWidth * 0.98f - tf.GetTextLength("Kickflip +200") - 1, realHeight - 50 * ratioY - 1 - space);
                                        } else {
                                            // Kickflip repeats use kickFlips the same way at 200
                                            // each; for example kickFlips 1 prints 2x with 400
                                            // points.
                                            tf.PrintAt(gl, (cgl.kickFlips + 1) + "x Kickflip +" + ((cgl.kickFlips + 1) * 200), realWidth * 0.98f - tf.GetTextLength((cgl.kickFlips + 1) + "x Kickflip +" + ((cgl.kickFlips + 1) * 200)) - 1, realHeight - 50 * ratioY - 1 - space);
                                        }
                                    } else if (cgl.tricks[0] == 7) {
                                        tf.PrintAt(gl, "360 Flip +300", realWidth * 0.98f - tf.GetTextLength("360 Flip +300") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 9) {
                                        tf.PrintAt(gl, "Laser Flip +300", realWidth * 0.98f - tf.GetTextLength("Laser Flip +300") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 4) {
                                        if (cgl.shoveIts == 0) {
                                            tf.PrintAt(gl, "Nollie Shove-It +150", realWidth * 0.98f - tf.GetTextLength("Nollie Shove-It +150") - 1, realHeight - 50 * ratioY - 1 - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.shoveIts + 1) + "x Nollie Shove-It +" + ((cgl.shoveIts + 1) * 150), realWidth * 0.98f - tf.GetTextLength((cgl.shoveIts + 1) + "x Nollie Shove-It +" + ((cgl.shoveIts + 1) * 150)) - 1, realHeight - 50 * ratioY - 1 - space);
                                        }
                                    } else if (cgl.tricks[0] == 2) {
                                        tf.PrintAt(gl, "Nollie +100", realWidth * 0.98f - tf.GetTextLength("Nollie +100") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 6) {
                                        if (cgl.kickFlips == 0) {
                                            tf.PrintAt(gl, "Nollie Kickflip +200", realWidth * 0.98f - tf.GetTextLength("Nollie Kickflip +200") - 1, realHeight - 50 * ratioY - 1 - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.kickFlips + 1) + "x Nollie Kickflip +" + ((cgl.kickFlips + 1) * 200), realWidth * 0.98f - tf.GetTextLength((cgl.kickFlips + 1) + "x Nollie Kickflip +" + ((cgl.kickFlips + 1) * 200)) - 1, realHeight - 50 * ratioY - 1 - space);
                                        }
                                    } else if (cgl.tricks[0] == 8) {
                                        tf.PrintAt(gl, "Nollie 360 Flip +300", realWidth * 0.98f - tf.GetTextLength("Nollie 360 Flip +300") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 10) {
                                        tf.PrintAt(gl, "Nollie Laser Flip +300", realWidth * 0.98f - tf.GetTextLength("Nollie Laser Flip +300") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 11) {
                                        tf.PrintAt(gl, "Varial Flip +250", realWidth * 0.98f - tf.GetTextLength("Varial Flip +250") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 12) {
                                        tf.PrintAt(gl, "Nollie Varial +250", realWidth * 0.98f - tf.GetTextLength("Nollie Varial +250") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 13) {
                                        tf.PrintAt(gl, "Varial Heelflip +250", realWidth * 0.98f - tf.GetTextLength("Varial Heelflip +250") - 1, realHeight - 50 * ratioY - 1 - space);
                                    } else if (cgl.tricks[0] == 14) {
                                        tf.PrintAt(gl, "Nollie Varial Heelflip +250", realWidth * 0.98f - tf.GetTextLength("Nollie Varial Heelflip +250") - 1, realHeight - 50 * ratioY - 1 - space);
                                    }

                                }
                                //draw total
                                if (cgl.tempLanded) {

                                    // The total goes on the row after the last listed trick, taken
                                    // from the first empty slot among tricks[1] to tricks[3] and
                                    // shifted by one when there is a board trick. For example, a
                                    // board trick plus a grind with tricks[2] == 0 gives row 2. It
                                    // uses a 55 offset and a larger scale.
                                    if (cgl.tricks[1] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 0;
                                        } else {
                                            temp = 1;
                                        }
                                    } else if (cgl.tricks[2] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 1;
                                        } else {
                                            temp = 2;
                                        }
                                    } else if (cgl.tricks[3] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 2;
                                        } else {
                                            temp = 3;
                                        }
                                    } else {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 3;
                                        } else {
                                            temp = 4;
                                        }
                                    }
                                    // The total line uses scale 2 while the trick lines use 1.75,
                                    // so the scale is set back right after it.
                                    tf.SetScale(2 * ratioX, 2 * ratioY);

                                    tf.PrintAt(gl, "Total +" + cgl.lastTrick, realWidth * 0.98f - tf.GetTextLength("Total +" + cgl.lastTrick) - 1, realHeight - (temp * 35 + 55) * ratioY - 1 - space);

                                }
                                // Second pass: white text at the exact positions over the gray
                                // copies drawn above. The row logic must stay identical to the
                                // first pass or the shadows will not line up.
                                tf.SetScale(1.75f * ratioX, 1.75f * ratioY);
                                tf.SetPolyColor(1f, 1f, 1f);
                                //rail check
                                //look for 50-50's in grind lists input 13
                                temp = -1;
                                if (cgl.tricks[1] == 13) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 13) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw 50-50
                                if (temp != -1) {
                                    // Same positions as the shadow pass but without the -1
                                    // offsets.
                                    tf.PrintAt(gl, "50-50 Grind", realWidth * 0.88f - tf.GetTextLength("50-50 Grind"), realHeight - (temp * 35 + 50) * ratioY - space);
                                    tf.PrintAt(gl, "+" + cgl.railTime, realWidth * 0.98f - tf.GetTextLength("+" + cgl.railTime), realHeight - (temp * 35 + 50) * ratioY - space);
                                }
                                //look for indy's in grind lists input 11
                                temp = -1;
                                if (cgl.tricks[1] == 11) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 11) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw indy
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Indy Grab", realWidth * 0.8825f - tf.GetTextLength("Indy Grab"), realHeight - (temp * 35 + 50) * ratioY - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore), realHeight - (temp * 35 + 50) * ratioY - space);
                                }
                                //look for mutes in grind lists input 12
                                temp = -1;
                                if (cgl.tricks[1] == 12) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 12) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }
                                //draw mute
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Mute Grab", realWidth * 0.8825f - tf.GetTextLength("Mute Grab"), realHeight - (temp * 35 + 50) * ratioY - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore), realHeight - (temp * 35 + 50) * ratioY - space);
                                }
                                temp = -1;
                                //nose check
                                //look for nose grabs in lists input 23
                                if (cgl.tricks[1] == 23) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 23) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }

                                //draw
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Nose Grab", realWidth * 0.8825f - tf.GetTextLength("Nose Grab"), realHeight - (temp * 35 + 50) * ratioY - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore), realHeight - (temp * 35 + 50) * ratioY - space);
                                }
                                //tail check
                                temp = -1;
                                //look for tail grabs in lists input 24
                                if (cgl.tricks[1] == 24) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] == 24) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                }

                                //draw
                                if (temp != -1) {
                                    tf.PrintAt(gl, "Tail Grab", realWidth * 0.8825f - tf.GetTextLength("Tail Grab"), realHeight - (temp * 35 + 50) * ratioY - space);
                                    tf.PrintAt(gl, "+" + cgl.grabScore, realWidth * 0.98f - tf.GetTextLength("+" + cgl.grabScore), realHeight - (temp * 35 + 50) * ratioY - space);
                                }

                                //flip
                                //normal flip check
                                temp = -1;
                                //look for flips in lists input 15 to 22
                                if (cgl.tricks[1] >= 15 && cgl.tricks[1] <= 22) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 0;
                                    } else {
                                        temp = 1;
                                    }
                                } else if (cgl.tricks[2] >= 15 && cgl.tricks[2] <= 22) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 1;
                                    } else {
                                        temp = 2;
                                    }
                                } else if (cgl.tricks[3] >= 15 && cgl.tricks[3] <= 22) {
                                    if (cgl.tricks[0] == 0) {
                                        temp = 2;
                                    } else {
                                        temp = 3;
                                    }
                                }
                                //draw flip
                                if (temp != -1) {
                                    // White copies of the flip lines, using the same row and the
                                    // same points formula as the shadow pass.
                                    if (cgl.flips == 1) {
                                        tf.PrintAt(gl, "Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Frontflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    } else if (cgl.flips == 2) {
                                        tf.PrintAt(gl, "Double Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Double Frontflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    } else if (cgl.flips == 3) {
                                        tf.PrintAt(gl, "Triple Frontflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Triple Frontflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    } else if (cgl.flips == -1) {
                                        tf.PrintAt(gl, "Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Backflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    } else if (cgl.flips == -2) {
                                        tf.PrintAt(gl, "Double Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Double Backflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    } else if (cgl.flips == -3) {
                                        tf.PrintAt(gl, "Triple Backflip +" + (Math.abs(cgl.flips) * 300), realWidth * 0.98f - tf.GetTextLength("Triple Backflip +" + (Math.abs(cgl.flips) * 300)), realHeight - (temp * 35 + 50) * ratioY - space);
                                    }

                                }
                                //board
                                //look for board air tricks
                                if (cgl.tricks[0] != 0) {
                                    // White copies of the board-trick line on row 0, using the
                                    // same counts and point multipliers as the shadow pass.
                                    if (cgl.tricks[0] == 3) {
                                        if (cgl.shoveIts == 0) {
                                            tf.PrintAt(gl, "Shove-It +150", realWidth * 0.98f - tf.GetTextLength("Shove-It +150") - 1, realHeight - 50 * ratioY - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.shoveIts + 1) + "x Shove-It +" + ((cgl.shoveIts + 1) * 150), realWidth * 0.98f - tf.GetTextLength((cgl.shoveIts + 1) + "x Shove-It +" + ((cgl.shoveIts + 1) * 150)) - 1, realHeight - 50 * ratioY - space);
                                        }
                                    } else if (cgl.tricks[0] == 1) {
                                        tf.PrintAt(gl, "Ollie +100", realWidth * 0.98f - tf.GetTextLength("Ollie +100"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 5) {
                                        if (cgl.kickFlips == 0) {
                                            tf.PrintAt(gl, "Kickflip +200", realWidth * 0.98f - tf.GetTextLength("Kickflip +200") - 1, realHeight - 50 * ratioY - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.kickFlips + 1) + "x Kickflip +" + ((cgl.kickFlips + 1) * 200), realWidth * 0.98f - tf.GetTextLength((cgl.kickFlips + 1) + "x Kickflip +" + ((cgl.kickFlips + 1) * 200)) - 1, realHeight - 50 * ratioY - space);
                                        }
                                    } else if (cgl.tricks[0] == 7) {
                                        tf.PrintAt(gl, "360 Flip +300", realWidth * 0.98f - tf.GetTextLength("360 Flip +300"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 9) {
                                        tf.PrintAt(gl, "Laser Flip +300", realWidth * 0.98f - tf.GetTextLength("Laser Flip +300"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 4) {
                                        if (cgl.shoveIts == 0) {
                                            tf.PrintAt(gl, "Nollie Shove-It +150", realWidth * 0.98f - tf.GetTextLength("Nollie Shove-It +150") - 1, realHeight - 50 * ratioY - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.shoveIts + 1) + "x Nollie Shove-It +" + ((cgl.shoveIts + 1) * 150), realWidth * 0.98f - tf.GetTextLength((cgl.shoveIts + 1) + "x Nollie Shove-It +" + ((cgl.shoveIts + 1) * 150)) - 1, realHeight - 50 * ratioY - space);
                                        }
                                    } else if (cgl.tricks[0] == 2) {
                                        tf.PrintAt(gl, "Nollie +100", realWidth * 0.98f - tf.GetTextLength("Nollie +100"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 6) {
                                        if (cgl.kickFlips == 0) {
                                            tf.PrintAt(gl, "Nollie Kickflip +200", realWidth * 0.98f - tf.GetTextLength("Nollie Kickflip +200") - 1, realHeight - 50 * ratioY - space);
                                        } else {
                                            tf.PrintAt(gl, (cgl.kickFlips + 1) + "x Nollie Kickflip +" + ((cgl.kickFlips + 1) * 200), realWidth * 0.98f - tf.GetTextLength((cgl.kickFlips + 1) + "x Nollie Kickflip +" + ((cgl.kickFlips + 1) * 200)) - 1, realHeight - 50 * ratioY - space);
                                        }
                                    } else if (cgl.tricks[0] == 8) {
                                        tf.PrintAt(gl, "Nollie 360 Flip +300", realWidth * 0.98f - tf.GetTextLength("Nollie 360 Flip +300"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 10) {
                                        tf.PrintAt(gl, "Nollie Laser Flip +300", realWidth * 0.98f - tf.GetTextLength("Nollie Laser Flip +300"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 11) {
                                        tf.PrintAt(gl, "Varial Flip +250", realWidth * 0.98f - tf.GetTextLength("Varial Flip +250"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 12) {
                                        tf.PrintAt(gl, "Nollie Varial +250", realWidth * 0.98f - tf.GetTextLength("Nollie Varial +250"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 13) {
                                        tf.PrintAt(gl, "Varial Heelflip +250", realWidth * 0.98f - tf.GetTextLength("Varial Heelflip +250"), realHeight - 50 * ratioY - space);
                                    } else if (cgl.tricks[0] == 14) {
                                        tf.PrintAt(gl, "Nollie Varial Heelflip +250", realWidth * 0.98f - tf.GetTextLength("Nollie Varial Heelflip +250"), realHeight - 50 * ratioY - space);
                                    }
                                }
                                //draw total
                                if (cgl.tempLanded) {

                                    // The total row is worked out again from the same tricks
                                    // values so the white copy lands on its shadow.
                                    if (cgl.tricks[1] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 0;
                                        } else {
                                            temp = 1;
                                        }
                                    } else if (cgl.tricks[2] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 1;
                                        } else {
                                            temp = 2;
                                        }
                                    } else if (cgl.tricks[3] == 0) {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 2;
                                        } else {
                                            temp = 3;
                                        }
                                    } else {
                                        //draw total
                                        if (cgl.tricks[0] == 0) {
                                            temp = 3;
                                        } else {
                                            temp = 4;
                                        }
                                    }
                                    tf.SetScale(2 * ratioX, 2 * ratioY);
                                    // Total uses lastTrick, right-aligned at 0.98 of the width,
                                    // and is shown only while tempLanded is true.
                                    tf.PrintAt(gl, "Total +" + cgl.lastTrick, realWidth * 0.98f - tf.GetTextLength("Total +" + cgl.lastTrick), realHeight - (temp * 35 + 55) * ratioY - space);

                                }
                            }
                        }
                        else if (cgl.crashed) {
                            // Shown in place of the trick list whenever the rider has crashed.
                            tf.PrintAt(gl, "Crashed! ", realWidth * 0.96f - tf.GetTextLength("Crashed! "), realHeight - 50 * ratioY - space);
                        }
                    } else if (cgl.camMode) {

                        // Camera-mode labels are reached when the score block is skipped, which
                        // happens when paused in camera mode or when the HUD is off.
                        tf.SetScale(1.5f * ratioX, 1.5f * ratioY);
                        //slide the camera labels off screen after a delay
                        int labelSlide;
                        // labelSlide grows from 0 to 100 between 3 and 4 seconds after
                        // cameraDelay; for example 3500 ms in gives (3500 - 3000) / 10 = 50.
                        // Before 3 seconds it is 0, and after 4 seconds it stays at 100.
                        if (cgl.realTime - cgl.cameraDelay < 3000) {
                            labelSlide = 0;
                        } else if (cgl.realTime - cgl.cameraDelay < 4000) {
                            // The float cast keeps the division exact before it is truncated to an
                            // int.
                            labelSlide = (int) (((float) (cgl.realTime - cgl.cameraDelay - 3000)) / 10);
                        } else {
                            labelSlide = 100;
                        }
                        // Labels are left out on the frame that takes a screenshot, so they do not
                        // appear in the saved picture, which is read from this same frame below.
                        if (!savePic) {
                            // Top labels move up by labelSlide and bottom labels move down by it,
                            // so both leave the screen.
                            tf.PrintAt(gl, "Camera Mode", realWidth * 0.6f - tf.GetTextLength("Camera Mode"), realHeight - 40 * ratioY + labelSlide);
                            // The saved-picture notice stays for 2.5 seconds after picTime.
                            if (cgl.realTime - cgl.picTime < 2500) {
                                tf.PrintAt(gl, "Picture Saved!", realWidth * 0.61f - tf.GetTextLength("Picture Saved!"), realHeight - 80 * ratioY + labelSlide);
                            }
                            tf.PrintAt(gl, "Exit", realWidth * 0.985f - tf.GetTextLength("Exit"), realHeight - 40 * ratioY + labelSlide);
                            tf.PrintAt(gl, "Save Picture", realWidth * 0.015f, realHeight - 40 * ratioY + labelSlide);
                            // The bottom label shows the current pan mode: 0 shows the pan label
                            // and any other value shows the angle label.
                            if (cgl.panMode == 0) {
                                tf.PrintAt(gl, "Pan Camera", realWidth * 0.015f, -2 * ratioY - labelSlide);
                            } else {
                                tf.PrintAt(gl, "Angle Camera", realWidth * 0.015f, -2 * ratioY - labelSlide);
                            }
                        }
                    }
                }
                // The screenshot is taken after all drawing, so it holds the finished frame, and
                // the flag is cleared so only one picture is saved per request.
                if (savePic) {
                    ssTry = 1;
                    SavePNG(0, 0, realWidth, realHeight, "pic", gl);
                    savePic = false;
                }
                // Clearing is split over two frames: this frame passes gl to removeAll on ramps
                // and rails, and the next frame empties the groups.
                if (clearTick) {
                
                    ramps.removeAll( gl);
                    
                    rails.removeAll(gl);
                    clearTick = false;
                    clearTick2 = true;
                } else if (clearTick2) {
                    // The second step empties both groups and ends the sequence, so ramps and
                    // rails cannot be drawn between the two steps.
                    ramps.clear();

                    rails.clear();
                    clearTick2 = false;
                }
            } else if (loading) {
                // During loading, the groups are drawn 1000 units along x, far outside the 45
                // degree view, so nothing shows while each group's draw runs.
                gl.glTranslatef(1000, 0, 0);

                skater.draw(gl);
                skateboard.draw(gl);
                controls.draw(gl);
                gradient.draw(gl);
                ground.draw(gl);
                sky.draw(gl);
                back1.draw(gl);
                back2.draw(gl);
                back3.draw(gl);
                menu.draw(gl);
                menu1.draw(gl);
                menu2.draw(gl);
                credits.draw(gl);
                help.draw(gl);
                locks.draw(gl);
                sun.draw(gl);
                back3.draw(gl);

            }
        }
    }

    /**
     * Only sets the flag; the next onDrawFrame does the work on the render thread while holding
     * the draw lock.
     */
    public void clearRamps() {

        clearTick = true;
    }

    /**
     * Reads a w by h block of the current frame buffer into an ARGB_8888 Bitmap. The call passes y
     * as 0, so the read covers rows 0 to h - 1 starting at column x.
     */
    public static Bitmap SavePixels(int x, int y, int w, int h, GL10 gl)
    {
        // b receives (y + h) rows from glReadPixels, and bt holds the converted w by h image.
        int b[]=new int[(y+h)*w];
        int bt[]=new int[w*h];
        IntBuffer ib=IntBuffer.wrap(b);
        ib.position(0);
        // Filled with RGBA bytes, starting from the bottom row of the frame buffer.
        gl.glReadPixels(x, 0, w, y+h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);

        for(int i=0, k=0; i<h; i++, k++)
        {//OpenGL pixels are RGBA bottom-up, Android bitmaps ARGB top-down,
            //so swap red and blue and flip the rows
            for(int j=0; j<w; j++)
            {
                // Packed into a little-endian int, an RGBA pixel reads as 0xAABBGGRR; swapping the
                // low and the third byte gives 0xAARRGGBB. For example 0xFF0000FF gives pb 0x00
                // and pr 0x00FF0000, and the result is 0xFFFF0000, opaque red.
                int pix=b[i*w+j];
                int pb=(pix>>16)&0xff;
                int pr=(pix<<16)&0x00ff0000;
                // Source row i goes to row h - 1 - i, so the bottom-up GL rows end up top-down; k
                // always equals i.
                bt[(h-k-1)*w+j]=(pix&0xff00ff00) | pr | pb;
            }
        }


        // The int array in ARGB order maps straight onto the ARGB_8888 config.
        return Bitmap.createBitmap(bt, w, h, Bitmap.Config.ARGB_8888);
    }

    /**
     * Writes the screenshot as a PNG in a fixed external-storage folder, numbered to avoid
     * existing files, and reports progress in ssTry. picSuccess runs only after the stream closes
     * without error.
     */
    public static void SavePNG(int x, int y, int w, int h, String name, GL10 gl)
    {
        // The pixels are read before any file work, so the screenshot holds the current frame even
        // if the write fails later.
        Bitmap bmp=SavePixels(x, y, w, h, gl);

        try
        {
            // If the folder can neither be found nor created, nothing is written and ssTry stays
            // at 2.
            ssTry = 2;
            FileOutputStream fos;
            
            int fileNumber = 1;
        
             File sddir = new File("/sdcard/SM_Skate");
        // mkdirs is tried only when the folder does not exist yet.
        if(sddir.exists() || sddir.mkdirs()) 
        {
        
            //find the first unused file number
            for(int i = 0;i<1000;i++)
            {
                // Checks the numbered names in order from 1 to 1000; for example, if files 1 to 3
                // exist, fileNumber becomes 4.
                File file = new File("/sdcard/SM_Skate/" + name + (i+1) + ".png");
                if(!(file.exists()))
                {
                    // fileNumber starts at 1, so when pic1.png through pic1000.png all exist,
                    // pic1.png is opened and overwritten.
                    fileNumber = (i+1);
                    // Setting i past the bound ends the loop at the first free number.
                    i = 1001;
                }
            }
            // Opening the stream can throw FileNotFoundException, which the outer catch turns into
            // code 7.
            fos=new FileOutputStream("/sdcard/SM_Skate/" + name +  fileNumber+ ".png");
                // PNG is lossless, so the quality value of 100 does not change the output.
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

                try
                {
                    // A flush failure is recorded as code 4, but the close is still tried
                    // afterwards.
                    fos.flush();
                    ssTry = 3;
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    ssTry = 4;
                }
                try
                {
                    // Success is reported only after close returns, so the callback never fires
                    // for a file whose stream failed to close.
                    fos.close();
                    ssTry = 5;
                    cgl.picSuccess();
                }
                catch (IOException e)
                {
                    e.printStackTrace();
                    ssTry = 6;
                }

        }
        }
        catch (FileNotFoundException e)
        {   
            // Code 7 means the output file could not be opened.
            e.printStackTrace();
            ssTry = 7;
        }
    }

    // Called once to set up the view.
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // Enable blending with premultiplied alpha
        gl.glEnable(GL10.GL_BLEND);
        // Source colors are added in full and the destination is scaled by one minus the source
        // alpha, which matches textures with premultiplied alpha.
        gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
        gl.glClearColor(mRed, mGreen, mBlue, 1.0f);

        // With GL_LEQUAL below, a fragment at the same depth as one already drawn still passes, so
        // at equal depth the later draw wins.
        gl.glDisable(GL10.GL_DITHER); // Disable dithering

        //----- Setup for game-play  -----//
        // Enable Gouraud/smooth shading
		/* Gouraud or smooth shading attempts to blend the color of adjoining
         * fragments to mask the presence of polygon boundaries.
		 */
        gl.glShadeModel(GL10.GL_SMOOTH);

        // Depth buffer setup
        gl.glClearDepthf(1.0f);					// Depth buffer setup.
        // Enabled depth testing
        gl.glEnable(GL10.GL_DEPTH_TEST);
        // The type of depth testing to do.
        gl.glDepthFunc(GL10.GL_LEQUAL);

        // Really nice perspective calculations.
        gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
    }

    // Called if the geometry of the view has changed, for example when
    // the device's screen orientation changes.
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        // The viewport covers the whole new surface.
        gl.glViewport(0, 0, width, height);

        /*
         * Set our projection matrix. 
		 * This doesn't have to be done each time we draw, but usually a new
		 * projection needs to be set when the viewport is resized.
		 */

        // Select the projection matrix
        gl.glMatrixMode(GL10.GL_PROJECTION);
        // Reset the projection matrix
        gl.glLoadIdentity();

        // The aspect ratio is fixed at 1.66 and not taken from width and height, so the scene
        // looks the same on an 800 by 480 surface (about 1.667) and is stretched on surfaces of
        // other shapes.
        float ratio = 1.66F;
        float zNear = 0.02f;
        // Geometry closer than 0.02 or further than 60 units from the eye is clipped.
        float zFar = 60;
        float fieldOfView = 45.0f;

        // Fixed aspect ratio, independent of the window size
        GLU.gluPerspective(gl, fieldOfView, ratio, zNear, zFar);

        // Select the modelview matrix
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        // Reset the modelview matrix
        gl.glLoadIdentity();
        
        // Sizes and scale factors are updated on every surface change, and the HUD layout in
        // onDrawFrame reads them each frame.
        realWidth = width;
        realHeight = height;
        // Scale from the 800 by 480 layout; for example, a 1280 by 720 surface gives ratioX 1.6
        // and ratioY 1.5.
        ratioY = realHeight / 480f;
        ratioX = realWidth / 800f;
        
        // The font object is rebuilt with the current GL on every surface change.
        tf = new TextFont( cgl.getContext(), gl );
        try{
        // A failure to load the font only prints the stack trace; the new font object stays
        // assigned anyway.
        tf.LoadFontAlt( "k.bff", gl );
        }
        catch(IOException io)
        {
            io.printStackTrace();
        }
    }

    /**
     * Sends a Mesh to a group by numeric id. Ids 12 and 13 are accepted and dropped, and any id
     * not listed here (including 5, 7, 8, 9 and 18) is ignored without an error.
     */
    public void addMesh(Mesh mesh, int group) {
        if (group == 0) {
            screenFull.add(mesh);
        } else if (group == 1) {
            ground.add(mesh);
        } else if (group == 2) {
            sky.add(mesh);
        } else if (group == 3) {
            back1.add(mesh);
        } else if (group == 4) {
            back2.add(mesh);
        } else if (group == 6) {
            ramps.add(mesh);
        } else if (group == 10) {
            loadingG.add(mesh);
        } else if (group == 11) {
            controls.add(mesh);
        } else if (group == 12 || group == 13) {
            // groups 12 and 13 are ignored
        } else if (group == 14) {
            menu.add(mesh);
        } else if (group == 15) {
            menu1.add(mesh);
        } else if (group == 16) {
            menu2.add(mesh);
        } else if (group == 17) {
            credits.add(mesh);
        } else if (group == 19) {
            gradient.add(mesh);
        } else if (group == 20) {
            help.add(mesh);
        } else if (group == 21) {
            locks.add(mesh);
        } else if (group == 22) {
            sun.add(mesh);
        } else if (group == 23) {
            camera.add(mesh);
        } else if (group == 24) {
            marketL.add(mesh);
        }
    }

    /**
     * Sends a MeshL to a group: 8 for the skateboard, 9 for the skater, 5 for the repeated back3
     * layer and 7 for rails. Any other id is ignored.
     */
    public void addMeshL(MeshL mesh, int group) {
        if (group == 8) {
            skateboard.add(mesh);
        } else if (group == 9) {
            skater.add(mesh);
        } else if (group == 5) {
            back3.add(mesh);
        } else if (group == 7) {
            // Meshes added here are removed by the two-step clear that clearRamps starts.
            rails.add(mesh);
        }
    }
}
