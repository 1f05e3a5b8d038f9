package com.pellalix.smslite;

import android.graphics.BitmapFactory;
import android.hardware.SensorListener;
import android.opengl.GLSurfaceView;

/**
 * GL surface view that listens to sensors and builds the scene's meshes.
 * mRenderer: the StaticTriangleRenderer the meshes are added to.
 */
public class ClearGLSurfaceView extends GLSurfaceView implements SensorListener {
	/**
	 * Must be non-null before any build method runs, since each one adds its planes straight to
	 * it.
	 */
	StaticTriangleRenderer mRenderer;
	
	/**
	 * Adds five control planes in one row at y -0.0925, z -0.25, then two gradient planes, and
	 * only then sets their d flags, because the d writes index lists the adds fill.
	 */
	public void buildControls() {
		// cbrake
		SimplePlane mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		// Left-to-right x order is cbrake -0.12, ctail -0.04, cgrab 0, cnose 0.04, cpush 0.12, so
		// the order of the blocks is not the screen order.
		mesh.x = -0.12f;
		mesh.y = -0.0925f;
		// origY copies y, so it must be assigned after y; setting y later would leave origY at the
		// old value.
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cbrake),13);
		mRenderer.addMesh(mesh, 11);
		
		// cpush
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.12f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cpush),13);
		mRenderer.addMesh(mesh, 11);
		
		// ctail
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = -0.04f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.ctail),13);
		mRenderer.addMesh(mesh, 11);
		
		// cnose
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.04f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cnose),13);
		mRenderer.addMesh(mesh, 11);
		
		// cgrab
		mesh = new SimplePlane(0.075f,0.07f,0,0,1,1);
		mesh.x = 0.0f;
		mesh.y = -0.0925f;
		mesh.origY = mesh.y;
		mesh.z = -0.25f;
		mesh.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.cgrab),13);
		mRenderer.addMesh(mesh, 11);
		
		// Indices 0 to 4 match cbrake, cpush, ctail, cnose, cgrab only if these five are the first
		// entries of controls, in the order added above; reordering the blocks moves d=0 to a
		// different control.
		mRenderer.controls.get(0).d=1;
		mRenderer.controls.get(1).d=1;
		mRenderer.controls.get(2).d=1;
		mRenderer.controls.get(3).d=1;
		mRenderer.controls.get(4).d=0;
		
		
		// gradient planes
		// small gradient, upper left
		SimplePlane a = new SimplePlane(0.11f,0.1f,0,0,1,1);
		a.x=-0.125f;
		a.y=0.1f;
		a.origY = a.y;
		a.z = -0.25f;
		a.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.gradient),13);
		mRenderer.addMesh(a, 19);
		
		// large gradient, centered
		a = new SimplePlane(0.5f,0.5f,0,0,1,1);
		a.z = -0.25f;
		a.loadBitmap(BitmapFactory.decodeResource(getResources(),
		R.drawable.gradient),13);
		mRenderer.addMesh(a, 19);
		
		// set the gradient planes' d flags
		mRenderer.gradient.get(0).d=1;
		mRenderer.gradient.get(1).d=0;
		
	}
	
	/**
	 * Adds nine skater frames as pairs, all sized 0.55 by 0.7; the second plane of each pair swaps
	 * the u range (0.58 to 0), drawing the same image mirrored left to right.
	 */
	public void buildSkater() {
		float sx = 0.55f;
		float sy = 0.7f;
		
		// load Skater 1
		SimplePlaneL s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater1),8);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater1),8);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 2
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater2),9);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater2),9);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 3
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater3),10);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater3),10);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 4
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater4),11);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater4),11);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 5
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater5),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater5),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 6
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater6),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater6),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 7
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater7),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater7),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 8
		s = new SimplePlaneL(sx,sy,0,0,0.78f,0.8f);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater8),12);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.78f,0,0,0.8f);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater8),12);
		mRenderer.addMeshL(s, 9);
		
		// load Skater 9
		s = new SimplePlaneL(sx,sy,0,0,0.58f,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater9),11);
		mRenderer.addMeshL(s, 9);
		s = new SimplePlaneL(sx,sy,0.58f,0,0,0.89f, 99);
		s.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.skater9),11);
		mRenderer.addMeshL(s, 9);
	}
	
	/**
	 * Board bitmaps hold rows stacked vertically, and each plane picks one row by its v range; the
	 * frames are added in the order written here.
	 */
	public void buildSkateboard() {
		float sx = 0.385f;
		float sy = 0.115f;
		// 200/256 = 0.78125, so only the left 200 pixels of a 256-wide texture are sampled. tx1
		// and tx4 hold the same value.
		float tx = 200f/256f;
		// Each row is 0.236 high, so four rows span v 0 to 0.944.
		float ty = 0.236f;
		float tx1=tx;
		float tx4=tx;
		
		// board frames
		SimplePlaneL b = new SimplePlaneL(sx,sy,0,0,tx4,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.board),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx4,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.board),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1a frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1b frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		// These two reuse rows 2 and 1 with v reversed (0.472 to 0.236, then 0.236 to 0), so they
		// draw upside down.
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1b),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk1a frames, vertically flipped
		b = new SimplePlaneL(sx,sy,0,4*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk1a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2a frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2b frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		// From here rows 3, 2 and 1 are all drawn with v reversed, unlike boardk1b, which keeps
		// row 3 upright.
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2b),12);
		mRenderer.addMeshL(b, 8);
		
		// boardk2a frames, vertically flipped
		b = new SimplePlaneL(sx,sy,0,4*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,0, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardk2a),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsa frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,3*ty,tx,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsb frames
		b = new SimplePlaneL(sx,sy,0,0,tx,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,ty,tx,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,0,2*ty,tx,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		// u runs from 0.78125 to 0, mirroring these last two frames left to right; they replay
		// rows 2 and 1 in reverse order.
		b = new SimplePlaneL(sx,sy,tx1,ty,0,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx1,0,0,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsb),12);
		mRenderer.addMeshL(b, 8);
		
		// boardsa frames, horizontally flipped
		b = new SimplePlaneL(sx,sy,tx1,3*ty,0,4*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx1,2*ty,0,3*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx1,ty,0,2*ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
		b = new SimplePlaneL(sx,sy,tx1,0,0,ty, 99);
		b.loadBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.boardsa),12);
		mRenderer.addMeshL(b, 8);
	}
	
}
