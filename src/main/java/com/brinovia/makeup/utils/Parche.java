package com.brinovia.makeup.utils;

import android.graphics.Path;

/**
 * One finished stroke as ClasePintar keeps it: its path and the brush it was drawn with (size,
 * color, tipo and opacity in percent).
 */
public class Parche {
    private Path parche;
    private int size, color, tipo, opc;

    public Path getParche() { return parche; }
    public void setParche(Path parche) { this.parche = parche; }

    public int getSize() { return size; }
    public void setSize(int size) { this.size = size; }

    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }

    public int getTipo() { return tipo; }
    public void setTipo(int tipo) { this.tipo = tipo; }

    public int getOpc() { return opc; }
    public void setOpc(int opc) { this.opc = opc; }
}
