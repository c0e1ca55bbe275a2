/*
 * Runs the whole game the way the desktop launcher builds it, but on libGDX's headless backend
 * with a GL proxy that answers every call, and checks each feature by clicking the real screens'
 * buttons. Each test calls start() or open(), which set the shared launcher, game, app and stopped
 * latch; @After stop() exits the app and waits for its dispose. All touching of the game goes
 * through run() or on(), which post work to the game's own thread and wait for it. Private screen
 * fields are read by reflection, console output is captured to see ads and store calls, and saved
 * progress is read back from the preferences file.
 */
package com.welromex.gamemathpuzzle.desktop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton.TextButtonStyle;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.welromex.gamemathpuzzle.GameUIStage;
import com.welromex.gamemathpuzzle.Levels;
import com.welromex.gamemathpuzzle.MainGame;
import com.welromex.gamemathpuzzle.scene.GameScreen;
import com.welromex.gamemathpuzzle.scene.LevelScreen;
import com.welromex.gamemathpuzzle.scene.MenuScreen;
import com.welromex.gamemathpuzzle.scene.ResultScreen;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;

/**
 * Each job of the game, run as the desktop start joins it: MainGame with the launcher's
 * HandlerHelper, on libGDX's headless backend, driven through the real screens' buttons.
 */
public class GameTest {

    /**
     * The headless backend keeps preferences under the user's home in this directory, and PREFS is
     * the file named game_pref there, which saved() parses.
     */
    private static final String PREFS_DIR = ".prefs/gamemathpuzzle-test/";
    private static final File PREFS = new File(System.getProperty("user.home"), PREFS_DIR + "game_pref");

    private DesktopLauncher launcher;
    private MainGame game;
    private HeadlessApplication app;
    /**
     * Counted down when the app disposes, so stop() and the back-key test can tell that the game
     * loop has ended.
     */
    private CountDownLatch stopped;

    @Before
    public void clearPrefs() {
        // Deleting the file, whether or not it exists, makes each test start from defaults: level
        // 1, no skipped levels, sound on.
        PREFS.delete();
    }

    @After
    public void stop() throws Exception {
        app.exit();
        // exit() only asks the loop to stop; waiting for dispose keeps the next test's app from
        // sharing the Gdx statics with one still running. If the game already exited, as in the
        // back-key test, the latch is at zero and this returns at once.
        assertTrue(stopped.await(10, TimeUnit.SECONDS));
    }

    @Test
    public void startReadsPrefsLoadsAssetsAndShowsMenu() throws Exception {
        start();
        assertSame(launcher, game.handlerHelper);
        assertEquals(1, game.getCurrentLevel());
        assertTrue(game.getSkipLevelList().isEmpty());
        assertTrue(game.isSoundEnable());
        for (Sound s : Arrays.asList(game.rightAnsSfx, game.wrongAnsSfx, game.numBtnClickedSfx,
                game.uiClickedSfx, game.winningSfx, game.resetSfx)) {
            assertNotNull(s);
        }
        assertNotNull(game.getBg());
        assertNotNull(game.getqAtlas().findRegion("q100"));
        assertNotNull(game.getMainAtlas().findRegion("qbox"));
        assertTrue(game.getScreen() instanceof MenuScreen);
        for (String name : Arrays.asList("gameTitle", "playBtn", "volBtn", "leaderboardBtn", "achievementBtn", "removeAdBtn")) {
            // Each of these private actors must be on the menu's stage, not merely built.
            assertSame(name, stage(), this.<Actor>get(game.getScreen(), name).getStage());
        }
    }

    @Test
    public void volumeButtonSwitchesSoundAndClickSoundsFollowIt() throws Exception {
        start();
        AtomicInteger clicks = new AtomicInteger();
        // The sound is swapped on the game thread, where the click handlers read it, so every
        // later play is counted.
        run(() -> game.uiClickedSfx = counting(clicks));
        ImageButton volume = get(game.getScreen(), "volBtn");
        Actor leaderboard = get(game.getScreen(), "leaderboardBtn");
        run(() -> click(volume));
        assertTrue(volume.isChecked());
        assertFalse(game.isSoundEnable());
        assertEquals("false", saved("sound_enable"));
        run(() -> click(leaderboard));
        // The first click plays its sound before muting, and the leaderboard click then plays
        // nothing.
        assertEquals("only the click that turned sound off sounds", 1, clicks.get());
        run(() -> click(volume));
        assertFalse(volume.isChecked());
        assertEquals("true", saved("sound_enable"));
        run(() -> click(leaderboard));
        assertEquals(2, clicks.get());
    }

    @Test
    public void leaderboardAndAchievementsShowToast() throws Exception {
        start();
        String out = printed(() -> {
            click(get(game.getScreen(), "leaderboardBtn"));
            click(get(game.getScreen(), "achievementBtn"));
        });
        // println ends each toast with a newline, so two toasts split the output into three
        // pieces: before, between and after them.
        assertEquals(3, out.split("Toast: This feature is not available for now").length);
    }

    @Test
    public void proButtonReachesStoreWhichStaysUnpaid() throws Exception {
        start();
        String out = printed(() -> click(get(game.getScreen(), "removeAdBtn")));
        assertTrue(out.contains("[store stand-in] purchase not completed"));
        // The launcher's store prints that the purchase did not complete and keeps answering not
        // pro.
        assertFalse(game.handlerHelper.getIsPro());
    }

    @Test
    public void levelSelectLocksLaterLevelsMarksSkippedAndScrollsToCurrent() throws Exception {
        start();
        run(() -> {
            // A current level of 41 opens levels 1 to 41: button index 40 (level 41) is enabled
            // and index 41 (level 42) is disabled. Level 3 is skipped, so index 2 gets the skipped
            // style.
            game.setCurrentLevel(41);
            game.setSkipLevel(3);
            click(get(game.getScreen(), "playBtn"));
        });
        LevelScreen screen = (LevelScreen) game.getScreen();
        List<TextButton> buttons = get(screen, "levelSelectBtn");
        assertEquals(100, buttons.size());
        assertFalse(buttons.get(40).isDisabled());
        assertTrue(buttons.get(41).isDisabled());
        assertTrue(buttons.get(99).isDisabled());
        assertSame(game.getSkin().get("level_skipped_style", TextButtonStyle.class), buttons.get(2).getStyle());
        assertSame(game.getSkin().get("level_select_btn", TextButtonStyle.class), buttons.get(3).getStyle());
        // The scroll pane sets its scroll position during layout, which this draw triggers; before
        // it the value would not reflect the current level.
        run(() -> stage().draw());
        // level 41 is on row 10 of 240 units; the row is placed two rows below the top
        assertEquals(10 * 240 - 480, this.<ScrollPane>get(screen, "scrollPane").getScrollY(), 0.5f);
        // A disabled level button ignores the click, so the screen stays as it was.
        run(() -> click(buttons.get(41)));
        assertSame(screen, game.getScreen());
        // Counting the managed textures before and after going back shows whether the menu loads
        // textures of its own.
        int textures = Texture.getNumManagedTextures();
        run(() -> click(get(screen, "backBtn")));
        assertTrue(game.getScreen() instanceof MenuScreen);
        assertEquals("the menu loads no texture of its own", textures, Texture.getNumManagedTextures());
    }

    @Test
    public void levelButtonOpensLevelWithTextOrPicture() throws Exception {
        start();
        run(() -> {
            // Level 12 is a picture question drawn from the question atlas, while level 1 below is
            // a text question with no image.
            game.setCurrentLevel(12);
            click(get(game.getScreen(), "playBtn"));
            click(this.<List<TextButton>>get(game.getScreen(), "levelSelectBtn").get(11));
        });
        assertEquals("LEVEL 12", text("levelNumLabel"));
        Image picture = get(ui(), "questionImage");
        assertSame(stage(), picture.getStage());
        assertSame(game.getqAtlas().getTextures().first(),
                ((TextureRegionDrawable) picture.getDrawable()).getRegion().getTexture());
        run(() -> {
            click(get(ui(), "backBtn"));
            click(this.<List<TextButton>>get(game.getScreen(), "levelSelectBtn").get(0));
        });
        assertEquals("LEVEL 1", text("levelNumLabel"));
        assertEquals(Levels.level.get(0).getQuestion(), text("question"));
        // A text level leaves the image field null rather than holding a hidden image.
        assertNull(get(ui(), "questionImage"));
    }

    @Test
    public void digitsAppendUpToFiveAndClearRemovesTheLast() throws Exception {
        open(1);
        // Six digits are typed; the sixth is dropped because input stops at five characters.
        type("123456");
        assertEquals("12345", text("inputNum"));
        run(() -> click(get(ui(), "clearBtn")));
        assertEquals("1234", text("inputNum"));
        run(() -> {
            // Five clears on four characters still leave "", so clearing empty input does no harm.
            for (int i = 0; i < 5; i++) click(get(ui(), "clearBtn"));
        });
        assertEquals("", text("inputNum"));
    }

    @Test
    public void wrongAnswerIsComparedAsTextAndLocksInputForOneSecond() throws Exception {
        open(5);
        AtomicInteger wrong = new AtomicInteger();
        run(() -> game.wrongAnsSfx = counting(wrong));
        // Level 5's answer is 5, as the next test shows, yet "05" is wrong: the answer is compared
        // as text, not as a number.
        type("05");
        run(() -> click(get(ui(), "checkBtn")));
        assertEquals(1, wrong.get());
        assertEquals(Color.RED, this.<Label>get(ui(), "inputNum").getColor());
        assertEquals(Touchable.disabled, this.<Actor>get(ui(), "clearBtn").getTouchable());
        // During the lock, digit and check clicks find untouchable buttons, so the input stays
        // "05" and no second wrong sound plays.
        type("1");
        run(() -> click(get(ui(), "checkBtn")));
        assertEquals("05", text("inputNum"));
        assertEquals(1, wrong.get());
        // Allows the one-second lock time to end and the input to clear, with slack for frame
        // timing.
        await(() -> text("inputNum").isEmpty(), 1800);
        assertEquals(Color.WHITE, this.<Label>get(ui(), "inputNum").getColor());
        assertEquals(Touchable.enabled, this.<Actor>get(ui(), "checkBtn").getTouchable());
        // Checking empty input plays the wrong sound but neither turns the label red nor locks the
        // buttons.
        run(() -> click(get(ui(), "checkBtn")));
        assertEquals(2, wrong.get());
        assertEquals("empty input only sounds", Color.WHITE, this.<Label>get(ui(), "inputNum").getColor());
        assertEquals(Touchable.enabled, this.<TextButton[]>get(ui(), "numBtns")[0].getTouchable());
    }

    @Test
    public void rightAnswerUnskipsUnlocksShowsResultAndAsksForAd() throws Exception {
        open(5);
        run(() -> {
            // Level 5 and level 3 are both skipped; solving level 5 removes only its own entry, so
            // "3," remains.
            game.setSkipLevel(5);
            game.setSkipLevel(3);
        });
        type("5");
        // The launcher's ads object prints the interstitial line on the game thread while output
        // is captured.
        String out = printed(() -> click(get(ui(), "checkBtn")));
        assertTrue(game.getScreen() instanceof ResultScreen);
        assertEquals(6, game.getCurrentLevel());
        assertEquals("3,", saved("skip_level"));
        assertTrue(out.contains("[ad stand-in] interstitial ad shown"));

        // level 69 is worked left to right, as its first example is: (6 + 5) x 4
        run(() -> game.setScreen(new GameScreen(game, 69)));
        // Worked left to right, (6 + 5) x 4 gives 44, which is accepted as level 69's answer.
        type("44");
        run(() -> click(get(ui(), "checkBtn")));
        assertTrue(game.getScreen() instanceof ResultScreen);
    }

    @Test
    public void hintIsShownAfterRewardedVideo() throws Exception {
        open(2);
        run(() -> {
            click(get(ui(), "helpBtn"));
            // HINT opens a second dialog over the help dialog, and button() finds the newest
            // match.
            click(button("HINT"));
        });
        String hint = Levels.level.get(1).getHint();
        assertFalse(texts().contains(hint));
        // Watch Ad reaches the launcher's showRewardVideo, which calls the game's registered
        // handler at once, so the hint is already shown when run() returns.
        run(() -> click(button("Watch Ad")));
        assertTrue(texts().contains(hint));
    }

    @Test
    public void solutionNeedsProElseOffersPurchase() throws Exception {
        open(2);
        run(() -> {
            click(get(ui(), "helpBtn"));
            click(button("SOLUTION"));
        });
        String solution = Levels.level.get(1).getSolution();
        assertFalse(texts().contains(solution));
        // Without pro, SOLUTION offers a purchase; the store leaves the game unpaid, so the
        // solution stays hidden.
        String out = printed(() -> click(button("Buy Now")));
        assertTrue(out.contains("[store stand-in] purchase not completed"));
        assertFalse(game.handlerHelper.getIsPro());

        // setPro is package-private and reachable from this package; a fresh GameScreen is built
        // afterwards so the help dialog asks about pro again.
        launcher.store.setPro(true);
        run(() -> {
            game.setScreen(new GameScreen(game, 2));
            click(get(ui(), "helpBtn"));
            click(button("SOLUTION"));
        });
        assertTrue(texts().contains(solution));
    }

    @Test
    public void skipAfterRewardedVideoSavesLevelAndOpensNext() throws Exception {
        open(5);
        run(() -> {
            click(get(ui(), "helpBtn"));
            click(button("SKIP"));
            click(button("Watch Ad"));
        });
        // Skipping level 5 records it and advances progress to 6 before the closing dialog is
        // shown.
        assertEquals("5,", saved("skip_level"));
        assertEquals(6, game.getCurrentLevel());
        assertTrue(texts().contains("You have skipped this level."));
        // CLOSE moves on to the newly opened next level.
        run(() -> click(button("CLOSE")));
        assertEquals("LEVEL 6", text("levelNumLabel"));
    }

    @Test
    public void skipIsOfferedFromCurrentLevelOnAndBelowLast() throws Exception {
        open(5);
        // With current level 5, level 4 is already solved and level 100 is the last, so only level
        // 5 offers SKIP.
        for (int level : new int[] {4, 5, 100}) {
            run(() -> {
                game.setScreen(new GameScreen(game, level));
                click(get(ui(), "helpBtn"));
            });
            assertEquals("level " + level, level == 5, button("SKIP") != null);
        }
    }

    @Test
    public void solvingUnlocksOnlyTheNextLevelAndNeverPastTheLast() throws Exception {
        start();
        run(() -> {
            // Solving level 3 while level 10 is current leaves progress at 10; solving level 100
            // at 100 does not move past the last level.
            game.setCurrentLevel(10);
            game.setScreen(new ResultScreen(game, 3));
        });
        assertEquals(10, game.getCurrentLevel());
        run(() -> {
            game.setCurrentLevel(100);
            game.setScreen(new ResultScreen(game, 100));
        });
        assertEquals(100, game.getCurrentLevel());
    }

    @Test
    public void resultScreenLeadsOnByProgress() throws Exception {
        start();
        run(() -> {
            game.setCurrentLevel(5);
            game.setScreen(new ResultScreen(game, 5));
            // Next after the current level opens the level that solving it unlocked.
            click(get(game.getScreen(), "nextBtn"));
        });
        assertEquals("LEVEL 6", text("levelNumLabel"));
        run(() -> {
            game.setScreen(new ResultScreen(game, 6));
            click(get(game.getScreen(), "homeBtn"));
        });
        assertTrue(game.getScreen() instanceof MenuScreen);
        run(() -> {
            game.setScreen(new ResultScreen(game, 6));
            click(get(game.getScreen(), "levelBtn"));
        });
        assertTrue(game.getScreen() instanceof LevelScreen);

        run(() -> {
            game.setCurrentLevel(100);
            // Level 7 is skipped before level 3, and the later click goes to level 7, so "first"
            // here means first recorded, not lowest.
            game.setSkipLevel(7);
            game.setSkipLevel(3);
            game.setScreen(new ResultScreen(game, 100));
        });
        assertTrue(texts().contains("You have skipped some levels, clear them to complete the game."));
        run(() -> click(get(game.getScreen(), "nextBtn")));
        assertEquals("the first skipped level", "LEVEL 7", text("levelNumLabel"));

        run(() -> {
            game.removeSkip(7);
            game.removeSkip(3);
            // With no skips left, the final result screen offers reset and leaves next off its
            // stage.
            game.setScreen(new ResultScreen(game, 100));
        });
        assertTrue(texts().contains("You have completed all levels."));
        assertSame(stage(), this.<Actor>get(game.getScreen(), "resetBtn").getStage());
        assertNull(this.<Actor>get(game.getScreen(), "nextBtn").getStage());
    }

    @Test
    public void resetAsksAndOnYesGoesBackToLevelOne() throws Exception {
        start();
        run(() -> {
            game.setCurrentLevel(100);
            game.setScreen(new ResultScreen(game, 100));
            click(get(game.getScreen(), "resetBtn"));
            // No closes the question and keeps both the screen and the progress.
            click(button("No"));
        });
        assertTrue(game.getScreen() instanceof ResultScreen);
        assertEquals(100, game.getCurrentLevel());
        run(() -> {
            game.setScreen(new ResultScreen(game, 100));
            click(get(game.getScreen(), "resetBtn"));
            click(button("Yes"));
        });
        assertTrue(game.getScreen() instanceof MenuScreen);
        // Yes writes level 1 back to the preferences; they hold strings, hence "1".
        assertEquals("1", saved("current_level"));
    }

    @Test
    public void backButtonLeavesLevelForLevelSelect() throws Exception {
        open(1);
        run(() -> click(get(ui(), "backBtn")));
        assertTrue(game.getScreen() instanceof LevelScreen);
    }

    @Test
    public void phoneBackKeyLeavesLevelSelectThenExitsFromMenu() throws Exception {
        start();
        AtomicBoolean back = new AtomicBoolean();
        run(() -> {
            // Replaces input with a proxy where isKeyJustPressed(BACK) returns true once per
            // back.set(true), because getAndSet clears the flag. Every other call returns a
            // default value.
            Gdx.input = (Input) Proxy.newProxyInstance(Input.class.getClassLoader(), new Class<?>[] {Input.class},
                    (proxy, method, args) -> method.getName().equals("isKeyJustPressed") && (int) args[0] == Input.Keys.BACK
                            ? back.getAndSet(false) : defaultValue(method.getReturnType()));
            click(get(game.getScreen(), "playBtn"));
        });
        back.set(true);
        // The first back press on level select returns to the menu, and the latch still at 1 shows
        // the app is running.
        await(() -> game.getScreen() instanceof MenuScreen, 5000);
        assertEquals(1, stopped.getCount());
        back.set(true);
        // A second back press on the menu exits the app, which counts the latch down; @After's
        // later exit then finds it already at zero.
        assertTrue(stopped.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void progressSkipsAndSoundComeBackAtNextStart() throws Exception {
        start();
        run(() -> {
            game.setCurrentLevel(7);
            // Skipping level 3 twice keeps a single entry, so the saved list is "3,7,".
            game.setSkipLevel(3);
            game.setSkipLevel(7);
            game.setSkipLevel(3);
            click(get(game.getScreen(), "volBtn"));
        });
        assertEquals("3,7,", saved("skip_level"));
        // Stopping and starting again reuses the same preferences file, since clearPrefs runs only
        // before each test, so the new game loads what the old one saved.
        stop();
        start();
        assertEquals(7, game.getCurrentLevel());
        assertEquals(Arrays.asList(3, 7), new ArrayList<>(game.getSkipLevelList()));
        assertFalse(game.isSoundEnable());
        assertTrue(this.<ImageButton>get(game.getScreen(), "volBtn").isChecked());
    }

    // The game, as the desktop start builds it, on the headless backend with a GL that does nothing.

    private void start() throws Exception {
        launcher = new DesktopLauncher();
        game = new MainGame(launcher);
        // The proxy is installed before the app is built, so any GL call made while assets load
        // and screens draw gets an answer.
        Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] {GL20.class},
                (proxy, method, args) -> {
                    // shaders and programs report that they compiled and linked
                    if (method.getName().equals("glGetShaderiv") || method.getName().equals("glGetProgramiv")) {
                        ((IntBuffer) args[2]).put(0, 1);
                    }
                    // Methods returning int give 1, so any generated handle is nonzero; other
                    // methods get defaultValue's result.
                    return method.getReturnType() == int.class ? 1 : defaultValue(method.getReturnType());
                });
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // This matches PREFS_DIR, so saved() reads the very file the game writes.
        config.preferencesDirectory = PREFS_DIR;
        app = new HeadlessApplication(game, config);
        // A new latch for each start, since stop() and start() can run twice in one test.
        stopped = new CountDownLatch(1);
        app.addLifecycleListener(new LifecycleListener() {
            public void pause() {
            }

            public void resume() {
            }

            public void dispose() {
                stopped.countDown();
            }
        });
        // An empty task runs only once the loop has passed create(), so start() returns with the
        // menu built.
        run(() -> {
        });
    }

    private void open(int level) throws Exception {
        start();
        run(() -> {
            // Making the level current unlocks it before its GameScreen is shown directly,
            // skipping the menu and level select.
            game.setCurrentLevel(level);
            game.setScreen(new GameScreen(game, level));
        });
    }

    /**
     * Gives a proxied call a value of its return type: false, 0f, 0L or 0 for those primitives, ""
     * for String, and null for anything else.
     */
    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == float.class) return 0f;
        if (type == long.class) return 0L;
        if (type == int.class) return 0;
        return type == String.class ? "" : null;
    }

    private static Sound counting(AtomicInteger plays) {
        return (Sound) Proxy.newProxyInstance(Sound.class.getClassLoader(), new Class<?>[] {Sound.class},
                (proxy, method, args) -> {
                    // Only play calls are counted; every method, play included, returns a default
                    // value.
                    if (method.getName().equals("play")) plays.incrementAndGet();
                    return defaultValue(method.getReturnType());
                });
    }

    /**
     * Runs the task on the game's own thread, between two frames, and waits for it.
     */
    private <T> T on(Callable<T> task) throws Exception {
        FutureTask<T> future = new FutureTask<>(task);
        app.postRunnable(future);
        // Waits up to ten seconds; an exception thrown on the game thread comes back wrapped from
        // get, so it fails the test instead of being lost.
        return future.get(10, TimeUnit.SECONDS);
    }

    private void run(Runnable task) throws Exception {
        // Executors.callable lets a plain Runnable travel through on(), with a null result.
        on(Executors.callable(task));
    }

    private void await(BooleanSupplier condition, long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        // The condition is evaluated on the game thread each time, with a 20 ms pause between
        // tries, and fails once the time is up.
        while (!on(condition::getAsBoolean)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    private String printed(Runnable task) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Output is swapped before the task is posted, so anything printed on the game thread
        // during it lands in the buffer; finally restores the console even when the task fails.
        System.setOut(new PrintStream(buffer, true));
        try {
            run(task);
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }

    private String saved(String key) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(PREFS)) {
            // The desktop preferences file is a Java Properties XML file, so every value comes
            // back as a string.
            properties.loadFromXML(in);
        }
        return properties.getProperty(key);
    }

    // The screens, as they are on the game's thread.

    @SuppressWarnings("unchecked")
    private <T> T get(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses; a
            // wrong name fails the test with an AssertionError.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private GameUIStage ui() {
        return get(game.getScreen(), "uiStage");
    }

    private Stage stage() {
        // A GameScreen keeps its Stage inside its GameUIStage, while the other screens hold it in
        // a field named stage.
        return game.getScreen() instanceof GameScreen ? ui().stage : get(game.getScreen(), "stage");
    }

    private String text(String label) {
        return this.<Label>get(ui(), label).getText().toString();
    }

    /**
     * Depth-first with each parent before its children, which follows draw order, so later entries
     * are drawn over earlier ones.
     */
    private List<Actor> actors(Group group) {
        List<Actor> actors = new ArrayList<>();
        for (Actor actor : group.getChildren()) {
            actors.add(actor);
            if (actor instanceof Group) actors.addAll(actors((Group) actor));
        }
        return actors;
    }

    private String texts() {
        StringBuilder texts = new StringBuilder();
        for (Actor actor : actors(stage().getRoot())) {
            if (actor instanceof Label) texts.append(((Label) actor).getText()).append('\n');
        }
        return texts.toString();
    }

    /**
     * The newest button on the screen with this text, as dialogs stack up on top.
     */
    private TextButton button(String text) {
        // The last match wins, which is the newest dialog; null means no such button exists, as
        // the SKIP test relies on.
        TextButton found = null;
        for (Actor actor : actors(stage().getRoot())) {
            // trim makes buttons whose text is padded with spaces match too.
            if (actor instanceof TextButton && ((TextButton) actor).getText().toString().trim().equals(text)) {
                found = (TextButton) actor;
            }
        }
        return found;
    }

    private void type(String digits) throws Exception {
        TextButton[] numbers = get(ui(), "numBtns");
        run(() -> {
            // digit - '0' turns '5' into 5, so numBtns[i] must be the button for digit i.
            for (char digit : digits.toCharArray()) click(numbers[digit - '0']);
        });
    }

    /**
     * A touch down and up on the middle of the actor, given to whatever the stage finds there, so
     * an untouchable button or a dialog on top takes it as it would a finger's.
     */
    private static void click(Actor actor) {
        Stage stage = actor.getStage();
        // Drawing first applies pending layout, so the actor's position and size are current.
        stage.draw();
        Vector2 point = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        // hit with touchable checking returns the topmost touchable actor at that point, so a
        // disabled button or an overlaying dialog gets the event just as it would a finger's, and
        // nothing is fired if no actor is there.
        Actor target = stage.hit(point.x, point.y, true);
        if (target == null) return;
        for (InputEvent.Type type : new InputEvent.Type[] {InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setType(type);
            event.setStage(stage);
            event.setStageX(point.x);
            event.setStageY(point.y);
            // Events bubble up from the hit actor, often a button's label, to the button's
            // listeners, which take a touch down and up at one point as a click.
            target.fire(event);
        }
    }
}
