// Stand-in for WUtils' Config: the project only creates it and hands it out.
package me.wyne.wutils.config;

public class Config {
}
