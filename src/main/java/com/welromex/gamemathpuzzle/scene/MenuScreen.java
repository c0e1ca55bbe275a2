/*
 * Builds and runs the main menu: a title image, a central play button and a row of four smaller
 * buttons, all handled through one scene2d Stage. The constructor creates the widgets and wires
 * their click listeners, and show() positions them and adds them to the stage, so nothing appears
 * until show() has run. Each frame, render() draws the game's background through a stretch
 * viewport and then the stage through a fit viewport; both viewports share one camera and are
 * resized together. Clicks lead to another screen, to the game's sound flag, or to the game's
 * handlerHelper.
 */
package com.welromex.gamemathpuzzle.scene;

import com.welromex.gamemathpuzzle.MainGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class MenuScreen implements Screen {

    private MainGame game;
    /**
     * Shared by both viewports, which use the same world size, so they differ only in how that
     * world is mapped to the window (stretched versus letterboxed).
     */
    private Camera camera;
    private Viewport stretchView, fixView;
    private Image gameTitle;
    private ImageButton playBtn, volBtn, achievementBtn, leaderboardBtn, removeAdBtn;
    private Stage stage;

    public MenuScreen(MainGame game) {
        this.game = game;
        camera = new OrthographicCamera();
        camera.position.set(540f, 960f, 0);
        stretchView = new StretchViewport(MainGame.GAME_WIDTH, MainGame.GAME_HEIGHT, camera);
        fixView = new FitViewport(MainGame.GAME_WIDTH, MainGame.GAME_HEIGHT, camera);

        // The title's atlas and the skin both come from the game, which loads them once.
        gameTitle = new Image(new TextureRegion(game.getMainAtlas().findRegion("game_title")));
        playBtn = new ImageButton(game.getSkin(), "play_btn");
        volBtn = new ImageButton(game.getSkin(), "volume_btn");
        // a checked volume button means sound is off
        if (!game.isSoundEnable()) volBtn.setChecked(true);
        else volBtn.setChecked(false);
        achievementBtn = new ImageButton(game.getSkin(), "achive_btn");
        leaderboardBtn = new ImageButton(game.getSkin(), "lead_btn");
        removeAdBtn = new ImageButton(game.getSkin(), "pro_btn");

        // Listeners are attached once, in the constructor, so showing the screen again does not
        // add a second handler to any button.
        addListener();

        // The stage uses the fit viewport, so its drawing and touch coordinates follow the
        // letterboxed layout rather than the stretched background.
        stage = new Stage(fixView);
    }

    private void addListener() {
        playBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The sound flag is read on every click because the volume button can change it
                // while this screen is open.
                if (game.isSoundEnable()) {
                    game.uiClickedSfx.play();
                }
                game.setScreen(new LevelScreen(game));
            }
        });

        // Toggles the game's sound flag and keeps the checked state in step with it; the click
        // sound plays only when turning sound off, because it is played while sound is still
        // enabled.
        volBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) {
                    volBtn.setChecked(true);
                    game.uiClickedSfx.play();
                    game.setSoundEnable(false);
                } else {
                    volBtn.setChecked(false);
                    game.setSoundEnable(true);
                }
            }
        });

        achievementBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) {
                    game.uiClickedSfx.play();
                }
                // The achievement and leaderboard buttons both end in the same toast, with no
                // screen change.
                game.handlerHelper.showToast("This feature is not available for now");
            }
        });
        leaderboardBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) {
                    game.uiClickedSfx.play();
                }
                game.handlerHelper.showToast("This feature is not available for now");
            }
        });
        removeAdBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable()) {
                    game.uiClickedSfx.play();
                }
                // The purchase is handed to the game's handlerHelper; the menu stays on screen.
                game.handlerHelper.buyPro();
            }
        });
    }

    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);
        // Catching the back key keeps the platform from handling it, so render() can read it and
        // exit the app.
        Gdx.input.setCatchBackKey(true);

        // Coordinates are world units of the fit viewport; subtracting half the width centres an
        // actor on x=540, e.g. a 300-wide image gets x=390 and spans 390 to 690.
        gameTitle.setPosition(540f - gameTitle.getWidth() / 2, 1350);
        playBtn.setPosition(540f - playBtn.getWidth() / 2, 960f - playBtn.getHeight() / 2);

        // The table sizes itself to its four cells, each padded 5 units on both sides.
        Table btnRow = new Table();
        btnRow.setPosition(540f - btnRow.getWidth() / 2, 420);
        btnRow.add(volBtn).padLeft(5).padRight(5);
        btnRow.add(leaderboardBtn).padLeft(5).padRight(5);
        btnRow.add(achievementBtn).padLeft(5).padRight(5);
        btnRow.add(removeAdBtn).padLeft(5).padRight(5);

        stage.addActor(gameTitle);
        stage.addActor(playBtn);
        stage.addActor(btnRow);

    }

    @Override
    public void render(float delta) {

        if (Gdx.input.isKeyJustPressed(Input.Keys.BACK)) {
            Gdx.app.exit();
        }

        // The clear colour shows only where the background texture does not cover the window.
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // The batch belongs to the game and may carry another projection, so it is set from this
        // camera every frame before the background is drawn.
        game.getBatch().setProjectionMatrix(camera.combined);

        game.getBatch().begin();
        stretchView.apply();
        game.getBatch().draw(game.getBg(), 0, 0);
        game.getBatch().end();

        // Applying the fit viewport after the background lets the stage use the letterboxed area
        // while the background filled the whole window.
        fixView.apply();
        stage.act(delta);

        stage.draw();


    }

    @Override
    public void resize(int width, int height) {
        stretchView.update(width, height);
        // Both viewports are updated on each resize; skipping either would leave it mapping to the
        // old window size.
        fixView.update(width, height);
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
        // Only the stage is disposed here; the batch, atlas, skin and sounds are obtained from the
        // game and are not released by this screen.
        stage.dispose();
    }
}
