package unnamed;

/** A template offered by the home data: its feature type, code and display name. */
public class BaseTemplate {

    public int type;
    public String code;
    public String name;
}
