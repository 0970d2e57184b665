/*
 * Builds a settings screen whose state lives in static fields of KeystrokesRenderer. Five toggle
 * buttons flip renderer flags, and two sliders feed the start position through updateXY.
 * saveSettings writes the slider values and flags to keystrokesSettings.properties in the working
 * directory. The static loadSettings reads them back, either through the sliders of a given screen
 * or straight into the renderer fields, so the sliders must exist before it is asked to set them.
 */
package com.sydedex.keystrokeshippo.gui;

import com.sydedex.keystrokeshippo.KeystrokesRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.Properties;
import java.util.function.DoubleConsumer;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;

public class KeystrokesSettingsGUI extends Screen {
    private Button keystrokesButton;
    private Button fpsButton;
    private Button spacebarButton;
    private Button keysButton;
    private Button cpsButton;
    private Slider sliderX;
    private Slider sliderY;
    private Button saveButton;

    public KeystrokesSettingsGUI() {
        super(new TextComponent("Keystrokes Settings"));
    }

    /**
     * Rebuilds every widget on each call. Sliders start from the current
     * KeystrokesRenderer.START_X and START_Y, so a resize keeps the position, while toggle labels
     * go back to their "Toggle" text.
     */
    @Override
    protected void m_7856_() {
        // A resize inits again; only opening reads the file.
        boolean opening = sliderX == null;
        int widthCenter = this.f_96543_ / 2;
        int heightCenter = this.f_96544_ / 2;

        // Toggle buttons stack upward in 20-pixel steps, from 30 to 110 above the vertical centre.
        // The sliders, reset and save sit at 0, 20, 50 and 70 below it.
        keystrokesButton = this.m_142416_(new Button(widthCenter - 100, heightCenter - 30, 200, 20, new TextComponent("Toggle HippoKeystrokes"), button -> toggleKeystrokes()));
        fpsButton = this.m_142416_(new Button(widthCenter - 100, heightCenter - 50, 200, 20, new TextComponent("Toggle FPS"), button -> toggleFPS()));
        spacebarButton = this.m_142416_(new Button(widthCenter - 100, heightCenter - 70, 200, 20, new TextComponent("Toggle Spacebar"), button -> toggleSpacebar()));
        keysButton = this.m_142416_(new Button(widthCenter - 100, heightCenter - 90, 200, 20, new TextComponent("Toggle Keys"), button -> toggleKeys()));
        cpsButton = this.m_142416_(new Button(widthCenter - 100, heightCenter - 110, 200, 20, new TextComponent("Toggle CPS"), button -> toggleCPS()));
        this.m_142416_(new Button(widthCenter - 100, heightCenter + 50, 200, 20, new TextComponent("Reset Position"), button -> resetPosition()));

        // The callback ignores its argument and calls updateXY, which reads both sliders. X ranges
        // from 0 to f_96543_ and Y from 0 to f_96544_.
        sliderX = this.m_142416_(new Slider(widthCenter - 100, heightCenter, 200, 20, new TextComponent("X Position: "), 0, this.f_96543_, KeystrokesRenderer.START_X, value -> updateXY(), "X"));
        sliderY = this.m_142416_(new Slider(widthCenter - 100, heightCenter + 20, 200, 20, new TextComponent("Y Position: "), 0, this.f_96544_, KeystrokesRenderer.START_Y, value -> updateXY(), "Y"));
        saveButton = this.m_142416_(new Button(widthCenter - 100, heightCenter + 70, 200, 20, new TextComponent("Save Settings"), button -> saveSettings()));

        // Setting the sliders fires their callback, so loaded positions reach the renderer through
        // updateXY; this must come after both sliders are created.
        if (opening) {
            loadSettings(this, true);
        }
    }

    @Override
    public void m_6305_(PoseStack matrixStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(matrixStack);
        super.m_6305_(matrixStack, mouseX, mouseY, partialTicks);
    }

    /**
     * The renderer returns the new disabled state, and the label names the action the next click
     * will perform, e.g. true gives "Enable HippoKeystrokes".
     */
    private void toggleKeystrokes() {
        boolean isDisabled = KeystrokesRenderer.toggleDisabled();
        keystrokesButton.m_93666_(new TextComponent(isDisabled ? "Enable HippoKeystrokes" : "Disable HippoKeystrokes"));
    }

    private void toggleFPS() {
        boolean isDisabled = KeystrokesRenderer.toggleFPS();
        fpsButton.m_93666_(new TextComponent(isDisabled ? "Enable FPS" : "Disable FPS"));
    }

    private void toggleSpacebar() {
        boolean isDisabled = KeystrokesRenderer.toggleSpaceBAR();
        spacebarButton.m_93666_(new TextComponent(isDisabled ? "Enable Spacebar" : "Disable Spacebar"));
    }

    private void toggleKeys() {
        boolean isDisabled = KeystrokesRenderer.toggleKeys();
        keysButton.m_93666_(new TextComponent(isDisabled ? "Enable Keys" : "Disable Keys"));
    }

    private void toggleCPS() {
        boolean isDisabled = KeystrokesRenderer.toggleCPS();
        cpsButton.m_93666_(new TextComponent(isDisabled ? "Enable CPS" : "Disable CPS"));
    }

    private void resetPosition() {
        sliderX.m_93611_(25);
        sliderY.m_93611_(22);
        updateXY();
    }

    private void saveSettings() {
        Properties properties = new Properties();
        // Slider positions are written as doubles such as "25.0" and flags as "true" or "false";
        // key names must match those read in loadSettings.
        properties.setProperty("startX", String.valueOf(sliderX.getValue()));
        properties.setProperty("startY", String.valueOf(sliderY.getValue()));
        properties.setProperty("isKeystrokesDisabled", String.valueOf(KeystrokesRenderer.isDisabled));
        properties.setProperty("isFPSDisabled", String.valueOf(KeystrokesRenderer.FPSisDisabled));
        properties.setProperty("isSpaceBarDisabled", String.valueOf(KeystrokesRenderer.SpaceBARisDisabled));
        properties.setProperty("isKeysDisabled", String.valueOf(KeystrokesRenderer.KEYSisDisabled));
        properties.setProperty("isCPSBarDisabled", String.valueOf(KeystrokesRenderer.CPSisDisabled));

        // A failed write is dropped silently, so the screen gives no sign that nothing was saved.
        try (FileOutputStream out = new FileOutputStream("keystrokesSettings.properties")) {
            properties.store(out, "HippoKeystrokes mod Settings\n");
        } catch (IOException ignored) {}
    }

    /**
     * A missing or unreadable file leaves every field unchanged, and missing keys fall back to 25,
     * 22 and false. Both positions are parsed before any flag is assigned, so a malformed number
     * leaves the flags untouched too.
     */
    public static void loadSettings(KeystrokesSettingsGUI gui, boolean withSlider) {
        Properties properties = new Properties();

        try (FileInputStream in = new FileInputStream("keystrokesSettings.properties")) {
            properties.load(in);

            // Positions are saved as slider doubles, e.g. "25.0"
            int startX = (int) Double.parseDouble(properties.getProperty("startX", "25"));
            int startY = (int) Double.parseDouble(properties.getProperty("startY", "22"));

            // Boolean.parseBoolean gives true only for "true" in any letter case, so any other
            // text reads as enabled.
            boolean isKeystrokesDisabled = Boolean.parseBoolean(properties.getProperty("isKeystrokesDisabled", "false"));
            boolean isFPSDisabled = Boolean.parseBoolean(properties.getProperty("isFPSDisabled", "false"));
            boolean isSpaceBarDisabled = Boolean.parseBoolean(properties.getProperty("isSpaceBarDisabled", "false"));
            boolean isKeysDisabled = Boolean.parseBoolean(properties.getProperty("isKeysDisabled", "false"));
            boolean isCpsBarDisabled = Boolean.parseBoolean(properties.getProperty("isCPSBarDisabled", "false"));

            KeystrokesRenderer.isDisabled = isKeystrokesDisabled;
            KeystrokesRenderer.FPSisDisabled = isFPSDisabled;
            KeystrokesRenderer.SpaceBARisDisabled = isSpaceBarDisabled;
            KeystrokesRenderer.KEYSisDisabled = isKeysDisabled;
            KeystrokesRenderer.CPSisDisabled = isCpsBarDisabled;

            // Without a screen, or with withSlider false, positions go straight to the renderer
            // fields and no slider is moved.
            if (withSlider && gui != null) {
                gui.sliderX.m_93611_(startX);
                gui.sliderY.m_93611_(startY);
            } else {
                KeystrokesRenderer.START_X = startX;
                KeystrokesRenderer.START_Y = startY;
            }

        } catch (IOException | NumberFormatException ignored) {}
    }


    /**
     * Casting truncates the slider doubles, so 25.99 becomes 25.
     */
    public void updateXY() {
        KeystrokesRenderer.START_X = (int) sliderX.getValue();
        KeystrokesRenderer.START_Y = (int) sliderY.getValue();
    }

    /**
     * Keeps f_93577_ as the fraction (value - min) / (max - min) and converts it back on every
     * read, so getValue and the consumer see real positions.
     */
    private class Slider extends AbstractSliderButton {
        private final DoubleConsumer consumer;
        private final double min;
        private final double max;
        private String label = "";
        private String axis = "";

        public Slider(int x, int y, int width, int height, TextComponent message, double min, double max, double value, DoubleConsumer consumer, String axis) {
            // E.g. min 0, max 320 and value 25 give a starting fraction of 0.078125.
            super(x, y, width, height, message, normalizeValue(min, max, value));
            this.consumer = consumer;
            this.min = min;
            this.max = max;
            this.axis = axis;
        }

        @Override
        protected void m_5695_() {
            // The label comes from axis, and any axis other than "X" or "Y" leaves it empty. With
            // the format's own space, the text reads e.g. "X Position:  25.00".
            if (Objects.equals(axis, "Y")) {
                label = "Y Position: ";
            } else if (Objects.equals(axis, "X")) {
                label = "X Position: ";
            }
            double value = denormalizeValue(this.f_93577_);
            String message = String.format("%s %.2f", label, value);
            this.m_93666_(new TextComponent(message));
        }

        @Override
        protected void m_5697_() {
            consumer.accept(denormalizeValue(this.f_93577_));
        }

        /**
         * Sets the fraction from a real value, then refreshes the label and fires the consumer.
         * The value is not clamped, so 400 on a 0-320 slider stores 1.25.
         */
        public void m_93611_(double value) {
            this.f_93577_ = normalizeValue(min, max, value);
            this.m_5695_();
            this.m_5697_();
        }

        public double getValue() {
            return denormalizeValue(this.f_93577_);
        }

        /**
         * When max equals min, as with a slider built with max 0, the division yields NaN or
         * infinity.
         */
        private static double normalizeValue(double min, double max, double value) {
            return (value - min) / (max - min);
        }

        /**
         * Inverse of normalizeValue: 0.5 on a 0-320 slider gives 160.
         */
        private double denormalizeValue(double value) {
            return min + (max - min) * value;
        }
    }

}
