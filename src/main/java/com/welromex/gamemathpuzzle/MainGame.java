/*
 * Acts as the root libGDX game, owning the shared skin, both atlases, the background, the sound
 * effects and the saved progress. `create` loads these, then opens `MenuScreen`; the getters
 * return null until then. The preferences file "game_pref" holds the sound flag, the current level
 * and a comma-separated list of skipped levels. Each setter writes its value and flushes at once,
 * so changes persist without a separate save step.
 */
package com.welromex.gamemathpuzzle;

import com.welromex.gamemathpuzzle.scene.MenuScreen;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.LinkedHashSet;
import java.util.Set;

public class MainGame extends Game {

    public HandlerHelper handlerHelper;


    /**
     * The virtual portrait resolution the level viewport fits to screen.
     */
    public static final int GAME_WIDTH=1080;
    public static final int GAME_HEIGHT=1920;
    /**
     * The last level number; `HelpDialog` offers no skip at this level.
     */
    public static  final int MAX_LEVEL=100;


    //Main Assets
    private SpriteBatch batch;
    private Texture bg;
    private TextureAtlas qAtlas;
    private TextureAtlas mainAtlas;
    private Skin skin;
    public Sound rightAnsSfx;
    public Sound wrongAnsSfx;
    public Sound numBtnClickedSfx;
    public Sound uiClickedSfx;
    public Sound winningSfx;
    public Sound resetSfx;

    //Game preference
    private Preferences preferences;
    private int currentLevel;
    private boolean soundEnable;
    /**
     * A `LinkedHashSet` keeps insertion order and drops duplicates, so each level appears once in
     * the saved string.
     */
    private Set<Integer> skipLevelList;

    /**
     * With this constructor `handlerHelper` stays null; code that calls the helper, such as
     * `checkAns`, needs the one-argument form.
     */
    public  MainGame(){}
    public MainGame(HandlerHelper handlerHelper){
        this.handlerHelper=handlerHelper;
    }

    @Override
    public void create() {
        preferences = Gdx.app.getPreferences("game_pref");
        soundEnable=preferences.getBoolean("sound_enable",true);

        rightAnsSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/right_answer.ogg"));
        wrongAnsSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/worng_answer.ogg"));
        numBtnClickedSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/ans_btn_click.ogg"));
        uiClickedSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/ui_btn_click.ogg"));
        winningSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/game_load.ogg"));
        resetSfx= Gdx.audio.newSound(Gdx.files.internal("sfx/reset_sfx.ogg"));

        currentLevel = preferences.getInteger("current_level",1);
        loadSkipLevelsData();

        batch= new SpriteBatch();

        bg= new Texture(Gdx.files.internal("bg.png"));
        skin=new Skin(Gdx.files.internal("skin/main_skin.json"));
        qAtlas= new TextureAtlas(Gdx.files.internal("levelImage/level_img.atlas"));
        mainAtlas= new TextureAtlas(Gdx.files.internal("skin/main_skin.atlas"));

        setScreen(new MenuScreen(this));
    }

    private void loadSkipLevelsData(){
        skipLevelList = new LinkedHashSet<Integer>();
        String skipLevelData= preferences.getString("skip_level");
        System.out.println("skip level string "+skipLevelData);
        // A saved "3,7," splits into "3" and "7", because Java's `split` drops trailing empty
        // strings; a blank entry, as in "", is skipped by the check below.
        if (skipLevelData != null){
            String[] skipleveldataarray= skipLevelData.split(",");
            for (String level:skipleveldataarray){
                if (!level.equals("")){
                    skipLevelList.add(Integer.parseInt(level));
                }
            }
        }
    }

    public int getCurrentLevel() {
        return currentLevel;
    }

    public void setCurrentLevel(int currentLevel) {
        this.currentLevel = currentLevel;
        preferences.putInteger("current_level", currentLevel);
        preferences.flush();
    }

    public boolean isSoundEnable() {
        return soundEnable;
    }

    public void setSoundEnable(boolean enable) {
        this.soundEnable = enable;
        preferences.putBoolean("sound_enable",enable);
        preferences.flush();
    }

    public Set<Integer> getSkipLevelList(){
        return skipLevelList;
    }

    /**
     * Rewrites the whole list with a trailing comma, so the set {3, 7} is saved as "3,7,".
     */
    public void setSkipLevel(int skipLevel){
        skipLevelList.add(skipLevel);
        StringBuilder text = new StringBuilder();
        for (int level:skipLevelList){
            text.append(level).append(",");
        }
        preferences.putString("skip_level",text.toString());
        preferences.flush();
    }

    public void removeSkip(int level){
        // The int is boxed to an Integer, so the level is removed by value; removing a level that
        // isn't listed leaves the set unchanged.
        skipLevelList.remove(level);
        StringBuilder text = new StringBuilder();
        for (int l:skipLevelList){
            text.append(l).append(",");
        }
        preferences.putString("skip_level",text.toString());
        preferences.flush();
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    @Override
    public void render() {
        super.render();
    }

    /**
     * Frees every asset loaded in `create`; the screens are not disposed here.
     */
    @Override
    public void dispose() {
        batch.dispose();
        bg.dispose();
        skin.dispose();
        qAtlas.dispose();
        mainAtlas.dispose();
        rightAnsSfx.dispose();
        wrongAnsSfx.dispose();
        numBtnClickedSfx.dispose();
        uiClickedSfx.dispose();
        winningSfx.dispose();
        resetSfx.dispose();
    }

    public Texture getBg() {
        return bg;
    }

    public Skin getSkin() {
        return skin;
    }

    public TextureAtlas getqAtlas() {
        return qAtlas;
    }

    public TextureAtlas getMainAtlas() {
        return mainAtlas;
    }
}
