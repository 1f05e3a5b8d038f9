package com.pellalix.smslite;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings, the top ten of each level and the career points, kept in the app's preferences.
 */
public class HighScore {

    private final SharedPreferences prefs;
    private int recent = -1;

    public HighScore(Context context) {
        prefs = context.getSharedPreferences("highscore", Context.MODE_PRIVATE);
    }

    /**
     * Slots 0 HUD, 1 controls, 2 music, 3 camera; an unset slot reads 0.
     */
    public int getSetting(int slot) {
        return prefs.getInt("setting" + slot, 0);
    }

    public void addSetting(int slot, int value) {
        // commit writes before returning, on the calling thread.
        prefs.edit().putInt("setting" + slot, value).commit();
    }

    /**
     * Enters the score into the level's top ten, highest first and below equal scores, and adds
     * it to the career points. getRecent then gives its row, or -1 when it did not make the table.
     */
    public void addScore(String name, int score, int level) {
        int rows = prefs.getInt("rows" + level, 0);
        int row = rows;
        // Moves up only past strictly lower scores: adding 300 to 500, 300, 300 lands at row 3.
        while (row > 0 && getScore(row - 1, level) < score) {
            row--;
        }
        SharedPreferences.Editor editor = prefs.edit();
        // The career total grows even when the score misses the table.
        editor.putInt("total", getTotal() + score);
        if (row < 10) {
            // Reads come from the stored table, which the editor leaves unchanged until commit.
            // With 10 rows, row 9 takes row 8's entry and the old tenth is dropped.
            for (int i = Math.min(rows, 9); i > row; i--) {
                editor.putString("name" + level + "_" + i, getName(i - 1, level));
                editor.putInt("score" + level + "_" + i, getScore(i - 1, level));
            }
            editor.putString("name" + level + "_" + row, name);
            editor.putInt("score" + level + "_" + row, score);
            // The table never exceeds 10 rows.
            editor.putInt("rows" + level, Math.min(rows + 1, 10));
            recent = row;
        } else {
            recent = -1;
        }
        editor.commit();
    }

    public String getName(int row, int level) {
        return prefs.getString("name" + level + "_" + row, "");
    }

    public int getScore(int row, int level) {
        return prefs.getInt("score" + level + "_" + row, 0);
    }

    public int getRecent() {
        return recent;
    }

    public int getTotal() {
        return prefs.getInt("total", 0);
    }

    public float getMinZ() {
        return prefs.getFloat("minZ", 0);
    }

    public void setMinZ(float minZ) {
        prefs.edit().putFloat("minZ", minZ).commit();
    }

    public int getFirstTime() {
        return prefs.getInt("firstTime", 0);
    }

    public void setFirstTime(int firstTime) {
        prefs.edit().putInt("firstTime", firstTime).commit();
    }
}
