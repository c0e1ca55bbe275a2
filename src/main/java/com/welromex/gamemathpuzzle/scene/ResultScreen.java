/*
 * Shows the result after a level is won, first recording progress and then picking one of three
 * layouts. The constructor unlocks the next level when the finished one is the furthest reached,
 * then builds every widget, wires listeners and places a root table on the stage, so show() only
 * routes input to it. The layout and the sound played depend on the level value read before the
 * unlock and on whether the game's skip list is empty: a next button, a next button with a note
 * about skipped levels, or a reset button with a completion message. Rendering and resizing follow
 * the same two-viewport pattern as the menu.
 */
package com.welromex.gamemathpuzzle.scene;

import com.welromex.gamemathpuzzle.MainGame;
import com.welromex.gamemathpuzzle.ResetDialog;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public class ResultScreen implements Screen {

    MainGame game;
    private OrthographicCamera camera;
    private Viewport stretchView, fixView;
    private Stage stage;
    private Image wellDone;
    private ImageButton homeBtn, levelBtn, nextBtn, resetBtn;

    public ResultScreen(final MainGame game, final int levelNum) {
        this.game = game;
        // Read before the unlock that follows. Example: with currentLevel 5, finishing level 5
        // unlocks 6 while replaying level 3 leaves 5; finishing level MAX_LEVEL unlocks nothing
        // because levelNum + 1 would pass it.
        final int currentLevel = this.game.getCurrentLevel();
        // unlock the next level, up to the last level
        if (levelNum >= currentLevel && levelNum + 1 <= MainGame.MAX_LEVEL)
            this.game.setCurrentLevel(levelNum + 1);
        camera = new OrthographicCamera();
        camera.position.set(540f, 960f, 0);
        stretchView = new StretchViewport(MainGame.GAME_WIDTH, MainGame.GAME_HEIGHT, camera);
        fixView = new FitViewport(MainGame.GAME_WIDTH, MainGame.GAME_HEIGHT, camera);
        // The stage is created before the widgets because the tables below are added to it inside
        // this constructor and the reset listener shows its dialog on it.
        stage = new Stage(fixView);

        wellDone = new Image(game.getMainAtlas().findRegion("well_done"));
        homeBtn = new ImageButton(game.getSkin(), "home_btn");
        homeBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable())
                    game.uiClickedSfx.play();
                game.setScreen(new MenuScreen(game));
            }
        });
        levelBtn = new ImageButton(game.getSkin(), "goto_level_btn");
        levelBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable())
                    game.uiClickedSfx.play();
                game.setScreen(new LevelScreen(game));
            }
        });
        nextBtn = new ImageButton(game.getSkin(), "next_btn");
        nextBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable())
                    game.uiClickedSfx.play();
                // Here MAX_LEVEL is the last level, and it uses the pre-unlock value captured above.
                if (currentLevel >= MainGame.MAX_LEVEL) {
                    // With an empty skip list the click plays its sound and stays on this screen;
                    // otherwise it opens the first level the skip list's iterator yields.
                    if (!game.getSkipLevelList().isEmpty())
                        game.setScreen(new GameScreen(game, game.getSkipLevelList().iterator().next()));
                } else {
                    // Example: winning level MAX_LEVEL - 1 as the furthest level leaves
                    // currentLevel at MAX_LEVEL - 1, so this branch runs and opens level
                    // MAX_LEVEL, the level just unlocked.
                    game.setScreen(new GameScreen(game, levelNum + 1));
                }
            }
        });
        resetBtn = new ImageButton(game.getSkin(), "reset_btn");
        resetBtn.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (game.isSoundEnable())
                    game.uiClickedSfx.play();

                // The dialog opens on this screen's stage, so it gets input through the processor
                // set in show().
                new ResetDialog("Reset Game", game).show(stage);

            }
        });

        // Starts as a single space and gets text only in the two final-level branches; in a normal
        // win it is never added to a table.
        final Label msg = new Label(" ", game.getSkin(), "lable_88_gray");

        // Filling the stage centres the content column and the button row within the fit
        // viewport's world area.
        Table rootTable = new Table();
        rootTable.setFillParent(true);

        Table btnRow = new Table();
        btnRow.bottom();

        // Home and level buttons are always present; the third button is chosen by the branch
        // below.
        btnRow.add(homeBtn).pad(40);
        btnRow.add(levelBtn).pad(40);

        Table contentTable = new Table();
        contentTable.padBottom(100);
        // Three cases: all levels reached with skipped ones left, all levels reached with none
        // skipped, or an ordinary win.
        if (currentLevel >= MainGame.MAX_LEVEL) {
            if (!game.getSkipLevelList().isEmpty()) {
                if (game.isSoundEnable())
                    game.rightAnsSfx.play(0.3f);
                btnRow.add(nextBtn).pad(40);
                msg.setPosition(wellDone.getX(), wellDone.getY());
                msg.setText("You have skipped some levels, clear them to complete the game.");
                // Color.rgba8888 packs the four 0 to 1 components into an int that the Color
                // constructor unpacks again, giving a light gray of 230 out of 255 per channel.
                msg.setColor(new Color(Color.rgba8888(230f / 255, 230f / 255, 230f / 255, 1f)));
                msg.setWrap(true);
                msg.setAlignment(Align.center);
                contentTable.add(wellDone).padBottom(40);
                contentTable.row();
                // Capping the label at the image width plus 120 makes the long text wrap into
                // several centred lines instead of widening the table.
                contentTable.add(msg).width(wellDone.getWidth() + 120);
                stage.addActor(contentTable);
            } else {
                if (game.isSoundEnable())
                    game.winningSfx.play();
                // The reset button takes the place of the next button, since no level is left to
                // go to.
                btnRow.add(resetBtn).pad(40);
                Image image = new Image(game.getMainAtlas().findRegion("congrats"));
                msg.setText("You have completed all levels.");
                msg.setColor(new Color(Color.rgba8888(230f / 255, 230f / 255, 230f / 255, 1f)));
                msg.setWrap(true);
                msg.setAlignment(Align.center);
                contentTable.add(image).padBottom(40);
                contentTable.row();
                contentTable.add(msg).width(image.getWidth() + 80);
                stage.addActor(contentTable);
            }
        } else {
            if (game.isSoundEnable())
                game.rightAnsSfx.play(0.3f);
            btnRow.add(nextBtn).pad(40);
            contentTable.add(wellDone).padBottom(80);
            stage.addActor(contentTable);
        }

        rootTable.add(contentTable);
        rootTable.row();
        rootTable.add(btnRow);
        stage.addActor(rootTable);
    }

    @Override
    public void show() {
        // Everything is built in the constructor, so showing only hands input to the stage.
        Gdx.input.setInputProcessor(stage);
    }

    @Override
    public void render(float delta) {


        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Background first under the stretch viewport, then the stage under the fit viewport, so
        // the stage is drawn over the background.
        game.getBatch().setProjectionMatrix(camera.combined);

        game.getBatch().begin();
        stretchView.apply();
        game.getBatch().draw(game.getBg(), 0, 0);
        game.getBatch().end();

        fixView.apply();
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stretchView.update(width, height);
        // Both viewports follow the new window size, or the background and the stage would drift
        // apart.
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
        // Only the stage is released; the atlas, skin, sounds and batch used here are fetched from
        // the game.
        stage.dispose();
    }
}
