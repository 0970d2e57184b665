/*
 * Tests start the mod classes in the scripted client Main once for the whole class, drive it with
 * typed lines, and check the printed fill and text calls or the renderer's static fields. Before
 * and after each test, reset restores every flag and the position, closes any screen and deletes
 * the settings file, so no state carries between tests. play captures what the lines print.
 */
package com.sydedex.keystrokeshippo;

import static com.sydedex.keystrokeshippo.KeystrokesRenderer.*;
import static org.junit.jupiter.api.Assertions.*;

import com.sydedex.keystrokeshippo.gui.KeystrokesSettingsGUI;
import java.io.*;
import java.nio.file.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import org.junit.jupiter.api.*;

class KeystrokesHippoTest {
    /**
     * Opens the Options screen, then clicks at 86,51, the point these tests use to open the mod's
     * settings screen.
     */
    private static final String SETTINGS = "options\nclick 86 51\n";

    @BeforeAll
    static void start() throws Exception {
        // This runs once per class, so every test shares these listeners and the one command
        // dispatcher.
        Main.start("com.sydedex.keystrokeshippo.KeystrokesHippo", "com.sydedex.keystrokeshippo.gui.GuiHandler", "com.sydedex.keystrokeshippo.KeystrokesRenderer");
    }

    @BeforeEach
    @AfterEach
    void reset() throws IOException {
        isDisabled = FPSisDisabled = SpaceBARisDisabled = KEYSisDisabled = CPSisDisabled = false;
        START_X = 25;
        START_Y = 22;
        Main.type("close");
        // Deleting the file keeps settings saved by one test from loading in another.
        Files.deleteIfExists(Path.of("keystrokesSettings.properties"));
    }

    /**
     * Swaps System.out for a buffer while each line is typed, then restores it and returns the
     * buffer's text.
     */
    private static String play(String lines) {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        lines.lines().forEach(Main::type);
        System.setOut(out);
        return printed.toString();
    }

    @Test
    void commandTogglesTheOverlay() {
        // The first toggle hides the overlay, so the frame prints only the chat reply; the second
        // shows it again, and the frame starts with the W key's fill.
        assertEquals("Keystrokes GUI disabled\n", play("/hippoKeystrokes_toggle_gui\nframe"));
        assertTrue(play("/hippoKeystrokes_toggle_gui\nframe").startsWith("Keystrokes GUI enabled\nfill"));
    }

    @Test
    void optionsButtonOpensSettingsWhereTogglesFlipFlagsAndLabels() {
        // Clicks the five toggles at x 61, y 11 to 91, then y 31 again, which flips Keys back.
        // Because the overlay is off, the frame's output starts with the settings screen's
        // full-screen fill, and each label offers the opposite of its flag's state.
        String drawn = play(SETTINGS + "click 61 11\nclick 61 31\nclick 61 51\nclick 61 71\nclick 61 91\nclick 61 31\nframe");
        assertTrue(isDisabled && FPSisDisabled && SpaceBARisDisabled && !KEYSisDisabled && CPSisDisabled);
        assertTrue(drawn.matches("(?s)fill 0,0 .*Enable Hippo.*Enable FPS.*Enable Space.*Disable Keys.*Enable CPS.*"));
    }

    @Test
    void slidersMoveAndResetPosition() {
        // The same x on both sliders gives X 160 but Y 120, so the two sliders map clicks to
        // different ranges.
        play(SETTINGS + "click 160 121\nclick 160 141");
        assertEquals("160,120", START_X + "," + START_Y);
        // The settings screen stays open after play returns, so this click at y 171 hits its reset
        // control.
        play("click 61 171");
        assertEquals("25,22", START_X + "," + START_Y);
    }

    @Test
    void savedSettingsLoadAtClientStartAndOnOpening() {
        // Saves FPS hidden and X 160, then shows FPS and resets X.
        play(SETTINGS + "click 61 71\nclick 160 121\nclick 61 191\nclick 61 71\nclick 61 171");
        // Posting client setup again loads the file saved by the click at y 191, which restores
        // the hidden FPS and X 160.
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        assertTrue(FPSisDisabled && START_X == 160);
        // Undoes both changes and then reopens the settings, which loads the file again.
        play("click 61 71\nclick 61 171\n" + SETTINGS);
        assertTrue(FPSisDisabled && START_X == 160);
        toggleFPS();
        // Re-initialising the open screen keeps the manual toggle, so the file is loaded on
        // opening and not on every init.
        Minecraft.m_91087_().f_91080_.m_6575_(Minecraft.m_91087_(), 320, 240);
        assertFalse(FPSisDisabled);
    }

    @Test
    void missingOrBadSettingsFileChangesNothing() throws IOException {
        FPSisDisabled = true;
        // With no file, loading leaves the flag set; a file with a non-numeric startY must not
        // change it either.
        KeystrokesSettingsGUI.loadSettings(null, false);
        Files.writeString(Path.of("keystrokesSettings.properties"), "startY=wide");
        KeystrokesSettingsGUI.loadSettings(null, false);
        assertTrue(FPSisDisabled);
    }

    @Test
    void overlayDrawsEachPartAtItsPlaceUnlessItsFlagIsSet() {
        // With the defaults, W's box spans 49,22 to 71,44 and is dark because nothing is held. FPS
        // text sits at 25,94 and CPS at 25,104, showing 0 because nothing was pressed; the FPS
        // count depends on earlier frames, so any number matches.
        assertTrue(play("frame").matches("fill 49,22 to 71,44 colour 80000000\ntext \"W\"(?s).*Space.*\"FPS: \\d+\" at 25,94.*\"CPS: 0\" at 25,104.*"));
        // A full overlay prints 12 lines: 8 for the four key fills and labels, 2 for Space, and 1
        // each for FPS and CPS. Since the flags are cleared after each check, hiding keys leaves
        // 4, Space 10, and FPS or CPS 11.
        assertHides(toggleKeys(), "\"D\"", 4);
        assertHides(toggleSpaceBAR(), "Space", 10);
        assertHides(toggleFPS(), "FPS", 11);
        assertHides(toggleCPS(), "CPS", 11);
    }

    /**
     * toggledOff is the value the toggler returned, so it must be true, meaning the part is now
     * hidden.
     */
    private static void assertHides(boolean toggledOff, String part, long linesLeft) {
        String drawn = play("frame");
        assertTrue(toggledOff && !drawn.contains(part) && drawn.lines().count() == linesLeft);
        KEYSisDisabled = SpaceBARisDisabled = FPSisDisabled = CPSisDisabled = false;
    }

    @Test
    void heldKeyHighlightsAndAttackPressCountsOnce() {
        // Attack is held across two frames, which records one press, so CPS does not reach 2.
        String drawn = play("hold w\nhold attack\nframe\nframe\nrelease w");
        assertTrue(drawn.contains("fill 49,22 to 71,44 colour 80FFFFFF") && !drawn.contains("CPS: 2"));
        // attackWasDown carries over from the previous play, so releasing and pressing again is a
        // second new press, giving 2 within the same second.
        assertTrue(play("release attack\nframe\nhold attack\nframe\nrelease attack").contains("CPS: 2"));
    }
}
