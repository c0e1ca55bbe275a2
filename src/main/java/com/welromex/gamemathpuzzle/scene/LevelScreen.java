/*
 * Level-select screen with a grid of numbered buttons, four per row, for levels 1 to MAX_LEVEL.
 * The grid sits in a vertical scroll pane below a back button and a title. Progress is read once
 * from MainGame in the constructor, and the pane opens scrolled to that level. show() disables
 * every button past that level and restyles the skipped ones. An unlocked button opens a
 * GameScreen, and the back button or the device Back key returns to the menu.
 */
package com.welromex.gamemathpuzzle.scene;

import com.welromex.gamemathpuzzle.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

import java.util.ArrayList;

public class LevelScreen implements Screen {

    private MainGame game;
    /**
     * Progress is read once, so changes made after construction show up only in a new LevelScreen.
     */
    private int currentLevel;

    private Camera camera;
    private Viewport stretchView, fixView;
    private ArrayList<TextButton> levelSelectBtn;

    private Stage stage;
    private Table root,levelThumb;
    private ImageButton backBtn;
    private Label levelSelect;
    private TextButton skippedBtn;

    private ScrollPane scrollPane;

    public LevelScreen(MainGame game){

        this.game=game;
        currentLevel=game.getCurrentLevel();

        camera=new OrthographicCamera();
        camera.position.set(MainGame.GAME_WIDTH/2f,MainGame.GAME_HEIGHT/2f,0f);
        stretchView=new StretchViewport(MainGame.GAME_WIDTH,MainGame.GAME_HEIGHT,camera);

        // Both viewports share one camera, and each apply() in render sets the GL viewport for the
        // drawing that follows it.
        fixView=new FitViewport(MainGame.GAME_WIDTH,MainGame.GAME_HEIGHT,camera);

        levelSelectBtn=new ArrayList<>();

        stage=new Stage(fixView);
        root=new Table();
        root.setFillParent(true);
        root.top();
        backBtn=new ImageButton(game.getSkin(),"back_btn");
        backBtn.addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) game.uiClickedSfx.play();
                game.setScreen(new MenuScreen(game));
            }
        });
        levelSelect=new Label("SELECT LEVEL",game.getSkin(), "lable_88");
        Table topRow=new Table();
        topRow.padTop(70f).padBottom(50f);
        topRow.add(backBtn).padLeft(50f);
        topRow.add(levelSelect).expandX();

        root.add(topRow).growX();
        root.row();

        levelThumb=new Table();
        levelThumb.padRight(50f).padLeft(50f);

        for (int i=0;i<MainGame.MAX_LEVEL;i++){
            // A new row begins before indexes 4, 8, 12 and so on, giving four buttons per row;
            // index 0 is excluded so the grid does not start with an empty row.
            if (i%4==0 && i!=0) levelThumb.row();

            TextButton btn=new TextButton(""+ (i + 1), game.getSkin(), "level_select_btn");
            // The name is the 1-based level number, which scrollTo uses with findActor to locate
            // the button.
            btn.setName((i+1)+"");
            levelSelectBtn.add(btn);

            // The button is called after it is added to the list, because addClickListener reads
            // it back by index.
            addClickListener(i);
            levelThumb.add(levelSelectBtn.get(i))
                    .expandX()
                    .padBottom(20f);
        }

        // This button is never placed on screen; its style is applied to skipped levels in show().
        skippedBtn=new TextButton("",game.getSkin(),"level_skipped_style");

        scrollPane=new ScrollPane(levelThumb);
        root.add(scrollPane).growX().padBottom(50f);

        stage.addActor(root);

        scrollTo(currentLevel);
    }

    /**
     * Scrolls so the row holding level i sits two rows below the top of the view, taking each row
     * as 240 units tall. For example, level 21 has index 20 and row 5, so y is 1200 and the scroll
     * is 720. Levels in the first two rows give a negative scroll, which ScrollPane clamps to the
     * top.
     */
    private void scrollTo(int i){

        int row_height=240;
        // i must be a level number from 1 to MAX_LEVEL so that a button with that name exists.
        int row=levelThumb.getCell(levelThumb.findActor(String.valueOf(i))).getRow();
        float y=row*row_height;
        System.out.println(y);
        // layout() runs first so the pane knows its content height before the scroll is set.
        // updateVisualScroll then jumps to the position at once instead of easing toward it.
        scrollPane.layout();
        scrollPane.setScrollY(y-(row_height*2));
        scrollPane.updateVisualScroll();
    }

    private void addClickListener(final int i){
        // The label text is captured once as the level number string and passed to GameScreen's
        // String constructor.
        final String levelNumber= String.valueOf(levelSelectBtn.get(i).getText());
        levelSelectBtn.get(i).addListener(new ClickListener(){
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) game.uiClickedSfx.play();

                game.setScreen(new GameScreen(game,levelNumber));
            }
        });
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        // Catching Back keeps Android from handling the key itself, so render can send the player
        // to the menu.
        Gdx.input.setCatchBackKey(true);

        for (int i=0;i<levelSelectBtn.size();i++){
            // Index i holds level i+1. With currentLevel 3, the buttons from index 3 (level 4)
            // onward are both disabled and made untouchable.
            if (i>currentLevel-1){
                levelSelectBtn.get(i).setDisabled(true);
                levelSelectBtn.get(i).setTouchable(Touchable.disabled);
            }
        }

        // Skip-list entries are 1-based level numbers, so subtracting one gives the button index.
        for (int skippedLevel:game.getSkipLevelList()){
            levelSelectBtn.get(skippedLevel-1).setStyle(skippedBtn.getStyle());
        }

    }

    @Override
    public void render(float delta) {
        // The key is polled once per frame, and a new MenuScreen is created each time it is
        // pressed.
        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)){
            game.setScreen(new MenuScreen(game));
        }
        Gdx.gl.glClearColor(0/255f,128/255f, 0f,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        game.getBatch().setProjectionMatrix(camera.combined);
        game.getBatch().begin();
        stretchView.apply();
        game.getBatch().draw(game.getBg(),0,0);
        game.getBatch().end();

        fixView.apply();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stretchView.update(width,height);
        fixView.update(width,height);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        stage.dispose();
    }
}
