/*
 * Replaces the terminal object each power-transformer end refers to, which is used only for its
 * key, with the matching Terminal from that same transformer's own terminal list. execute walks
 * every PowerTransformer in the import data and hands its ends to
 * solvePowerTransformerEndsToTerminalReferences. That method asks getTerminal to look each
 * reference up by key. A found terminal is written back into the end, and anything else leaves the
 * end as it was. Lookups never cross transformers, so an end can only be bound to a terminal of
 * its own transformer.
 */
package org.eclipse.openk.domain.statictopology.logic.electricity.task;

import java.io.IOException;
import java.util.Collection;

import org.eclipse.openk.common.collection.CollectionUtilities;
import org.eclipse.openk.common.key.Key;
import org.eclipse.openk.common.messaging.ILogger;
import org.eclipse.openk.common.messaging.LoggerFactory;
import org.eclipse.openk.common.value.parameter.NoParameters;
import org.eclipse.openk.domain.statictopology.logic.core.task.StaticTopologyImportData;
import org.eclipse.openk.domain.statictopology.model.core.Terminal;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformer;
import org.eclipse.openk.domain.statictopology.model.electricity.substation.powertransformer.PowerTransformerEnd;
import org.eclipse.openk.service.core.IServiceContext;
import org.eclipse.openk.service.core.logic.task.TaskConfiguration;
import org.eclipse.openk.service.core.logic.task.TaskInformation;
import org.eclipse.openk.service.logic.task.AbstractTask;

/**
 * This task solves topological references from {@link PowerTransformerEnd}s to {@link Terminal}s.
 *
 */
@TaskInformation(scope = "solve-power-transformer-end-terminal-references")
public final class SolvePowerTransformerEndTerminalReferences_1_Task
extends AbstractTask<TaskConfiguration, StaticTopologyImportData, Void, NoParameters> {

    /**
     * Created once when the class loads and shared by every instance; getLogger returns it.
     */
    private final static ILogger LOGGER = LoggerFactory.createLogger(SolvePowerTransformerEndTerminalReferences_1_Task.class);
    
    public SolvePowerTransformerEndTerminalReferences_1_Task(IServiceContext context)
            throws IllegalArgumentException {
        super(context);
    }

    @Override
    public Void execute(StaticTopologyImportData input, NoParameters executionParameters)
            throws IllegalArgumentException, IOException {

        // A null input or one without content does nothing, since the task changes the resources
        // in place and produces no result.
        if ((input != null) && input.hasContent()) {
            for (PowerTransformer powerTransformer : CollectionUtilities.toSafeCollection(
                    input.getTopologicalResources(PowerTransformer.class))) {
                
                this.solvePowerTransformerEndsToTerminalReferences(
                        powerTransformer, powerTransformer.getPowerTransformerEnds());
            }
        }
        // The result type is Void, so null is the only value that can be returned.
        return null;
    }
    
    /**
     * Scans the transformer's terminals in order and compares whole Key objects with equals.
     * Because of the break, the first match wins, so with duplicate keys the earliest terminal is
     * taken. Example: terminals keyed A, (none), B and a reference keyed B log one debug line for
     * the keyless terminal and return the third terminal.
     */
    private Terminal getTerminal(PowerTransformer powerTransformer, Terminal terminalReference) {
        Terminal result = null;
        // A null reference, or one without a key, yields null. A key that matches no terminal also
        // yields null but, unlike the keyless case, logs nothing.
        if (terminalReference != null) {
            // Resolve the terminal by id
            Key key = terminalReference.getKey();
            if (key == null) {
                this.getLogger().debug(
                        "The terminal-reference of the power-transformer-end in the power-transformer '"
                                + powerTransformer.getKey().getId() + "' has no key and can not be solved!");
            } else {
                // Find the terminal in the power-transformer
                for (Terminal terminal : CollectionUtilities.toSafeCollection(powerTransformer.getTerminals())) {
                    Key powerTransformerTerminalKey = terminal.getKey();
                    // Keyless terminals are reported and skipped, and the scan goes on with the
                    // next one.
                    if (powerTransformerTerminalKey == null) {
                        this.getLogger().debug(
                                "The terminal of the power-transformer '"
                                        + powerTransformer.getKey().getId() + "' has no key!");
                    } else if (key.equals(powerTransformerTerminalKey)) {
                        result = terminal;
                        break;
                    }
                }
            }
        }
        return result;
    }
    
    /**
     * Solves the {@link Terminal}-references of all {@link PowerTransformerEnd}s.
     * 
     * @param powerTransformer The {@link PowerTransformer} which contains the {@link PowerTransformerEnd}s
     * @param powerTransformerEnds The {@link Collection} of the {@link PowerTransformerEnd}s to be processed
     */
    private void solvePowerTransformerEndsToTerminalReferences(
            PowerTransformer powerTransformer,
            Collection<PowerTransformerEnd> powerTransformerEnds) {
        
        // Null or empty end collections are skipped without logging.
        if (CollectionUtilities.hasContent(powerTransformerEnds)) {

            for (PowerTransformerEnd powerTransformerEnd : powerTransformerEnds) {
                // The topological-resource is a power-transformer-end.
                // --> Resolve the terminal-reference!
                Terminal referencedTerminal = this.getTerminal(
                        powerTransformer, powerTransformerEnd.getTerminal());
                // When no terminal is found, the end keeps its old reference object unchanged.
                if (referencedTerminal != null) {
                    powerTransformerEnd.setTerminal(referencedTerminal);
                }
            }
        }
    }

    @Override
    public ILogger getLogger() {
        return LOGGER;
    }
}
