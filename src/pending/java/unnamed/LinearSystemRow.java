/*
 * One row of a linear constraint system: an optional defining variable, a constant, and weighted
 * terms kept in RowStorage. The createRow methods and addErrorVariable fill the terms, and
 * getPivotCandidate picks a variable to pivot on. pivot moves the old defining variable back into
 * the terms with coefficient -1, removes the new one, divides the constant by its negated
 * coefficient and passes that divisor to scaleRow, so a coefficient of -2 turns constant 6 into 3.
 * updateFromVariable folds in a variable with a final value, updateFromRow substitutes another
 * row, and either sets system.optimized when no terms remain.
 */
package unnamed;

import java.util.ArrayList;

public class LinearSystemRow implements LinearSystem.Row{public SolverVariable variable;public float constantValue;public final ArrayList<SolverVariable>variablesToUpdate=new ArrayList<>();public boolean isSimpleDefinition=false;public RowStorage rowStorage;
/**
 * Only the second constructor creates rowStorage; the first leaves it null.
 */
public LinearSystemRow(){this.variable=null;this.constantValue=0f;}public LinearSystemRow(ResultBinding cache){this.rowStorage=new ArrayRowStorage(this,cache);}
@Override public SolverVariable getPivotCandidate(boolean[]avoid){
return getPivotCandidate(avoid,null);}
/**
 * Adds two distinct error variables of the same strength, one with coefficient +1 and one with -1.
 */
public final void addErrorVariable(LinearSystem system,int strength){this.rowStorage.
addToVariable(system.createErrorVariable(strength),1.0F);this.rowStorage.addToVariable(
system.createErrorVariable(strength),-1.0F);}
// A negative margin is stored as its absolute value and flips the signs of all terms.
public final void createRowGreaterThan(SolverVariable first,SolverVariable second,
SolverVariable third,int margin){boolean negative=false;if(margin!=0){if(margin<0){margin*=-1;
// With margin 5 this yields constant 5 and terms -first +second +third; margin -5 gives the same
// constant with +first -second -third. Margin 0 writes no constant, so any earlier constantValue
// stays.
negative=true;}this.constantValue=margin;}if(!negative){this.rowStorage.addToVariable(first,-1.0F);this
.rowStorage.addToVariable(second,1.0F);this.rowStorage.addToVariable(third,1.0F)
;}else{this.rowStorage.addToVariable(first,1.0F);this.rowStorage.addToVariable(second,
-1.0F);this.rowStorage.addToVariable(third,-1.0F);}}
/**
 * Differs from createRowGreaterThan only in the sign of third: margin 5 gives constant 5 with
 * -first +second -third, and a negative margin flips all three signs.
 */
public final void createRowLowerThan(SolverVariable first,SolverVariable second,SolverVariable third,int margin){boolean negative=false;if(margin!=0){if(margin<0){margin*=-1;negative=true;
}this.constantValue=margin;}if(!negative){this.rowStorage.addToVariable(first,-1.0F);this.rowStorage.
addToVariable(second,1.0F);this.rowStorage.addToVariable(third,-1.0F);}else{this.
rowStorage.addToVariable(first,1.0F);this.rowStorage.addToVariable(second,-1.0F);this
.rowStorage.addToVariable(third,1.0F);}}
public boolean isEmpty(){
return this.variable==null&&this.constantValue==0f&&this.rowStorage.size()==0;}
// Picks the slack or error variable with the most negative coefficient.
public final SolverVariable getPivotCandidate(boolean[]avoid,SolverVariable exclude){
// minimum starts at 0, so only negative coefficients can win, and a tie keeps the earlier
// variable. avoid is indexed by variable id, and the result is null when no slack or error
// variable qualifies.
int count=this.rowStorage.size();float minimum=0.0F;SolverVariable candidate=null;for(
int index=0;index<count;index++){float coefficient=this.rowStorage.getCoefficientAt(index);
if(coefficient<0.0F){SolverVariable current=this.rowStorage.getVariable(index);if((avoid
==null||!avoid[current.id])&&current!=exclude){if(current.type==SolverVariable.Type.SLACK||current
.type==SolverVariable.Type.ERROR)if(coefficient<minimum){minimum=coefficient;candidate=current;}}}}return
candidate;}public final void pivot(SolverVariable newVariable){float divisor;if(this.variable!=null){this.rowStorage.
addToVariable(this.variable,-1.0F);this.variable.definitionId=-1;this.variable=null;}divisor=this.rowStorage
.removeVariable(newVariable,true)*-1.0F;this.variable=newVariable;if(divisor==1.0F)return;this.constantValue/=divisor;this
.rowStorage.scaleRow(divisor);}public final void updateFromVariable(LinearSystem system,SolverVariable solverVariable,
boolean removeFromDefinition){if(solverVariable!=null){if(solverVariable.isFinalValue){float coefficient=this.rowStorage.getCoefficient(
solverVariable);this.constantValue+=coefficient*solverVariable.computedValue;this.rowStorage.removeVariable(solverVariable,removeFromDefinition);if(removeFromDefinition)solverVariable.removeRow(
this);if(this.rowStorage.size()==0){this.isSimpleDefinition=true;system.optimized=true;}}}}public void updateFromRow(LinearSystem system,LinearSystemRow row,boolean removeFromDefinition){float coefficient=
this.rowStorage.extractFromRow(row,removeFromDefinition);this.constantValue+=row.constantValue*coefficient;if(removeFromDefinition)row.variable.removeRow
(this);if(this.variable!=null&&this.rowStorage.size()==0){this.isSimpleDefinition=true;system.optimized=
true;}}@Override
public String toString(){
// Prints the defining variable, or 0 when there is none, then the constant and the signed terms.
// For constant 0 with terms -1 x and 2 y this yields "v = - x + 2.0 y", and a row with nothing to
// print ends in "0.0".
String prefix=this.variable==null?"0":""+this.variable;String result=prefix+" = ";boolean hasTerms=
false;if(this.constantValue!=0.0F){result+=this.constantValue;hasTerms=true;}int count=this.rowStorage.size();
for(int index=0;index<count;index++){SolverVariable term=this.rowStorage.getVariable(index);
if(term==null)continue;float amount=this.rowStorage.getCoefficientAt(index);if(amount==0f)
continue;String name=term.toString();if(!hasTerms){if(amount<0){result+="- ";amount*=-1;
}}else if(amount>0){result+=" + ";}else{result+=" - ";amount*=-1;}if(amount==1.0F)result+=name
;else result=result+amount+" "+name;hasTerms=true;}if(!hasTerms){result+="0.0";}return result
;}public interface RowStorage{float getCoefficient(SolverVariable variable);
boolean containsVariable(SolverVariable variable);int size();void clear();
SolverVariable getVariable(int index);void addVariable(SolverVariable variable,
float value,boolean removeFromDefinition);void invalidate();float getCoefficientAt(
int index);float removeVariable(SolverVariable variable,boolean removeFromDefinition);
/**
 * The value extractFromRow returns is the factor updateFromRow applies to the other row's
 * constant. The coefficient removeVariable returns becomes pivot's divisor.
 */
float extractFromRow(LinearSystemRow row,boolean removeFromDefinition);void scaleRow(
float amount);void addToVariable(SolverVariable variable,float value);}}
